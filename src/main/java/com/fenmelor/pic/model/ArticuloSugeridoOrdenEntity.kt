/*
 * Persists an order number linking a client code to an article code.
 */
package com.fenmelor.pic.model

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table
import java.io.Serializable

@Table(name = "ArticuloSugeridoOrdenEntity")
data class ArticuloSugeridoOrdenEntity(
    @Column
    var clienteCodigo: String,
    @Column
    var articuloCodigo: String,
    @Column
    var orden: Int = 0
) : Model(), Serializable {
    /**
     * ActiveAndroid needs this no-argument form to instantiate rows.
     */
    constructor() : this("", "", 0)
}
