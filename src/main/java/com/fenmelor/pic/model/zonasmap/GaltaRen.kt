/*
 * Stores one map point as an ActiveAndroid table row holding latitude, longitude, an order number,
 * a zona and a vendedor string.
 */
package com.fenmelor.pic.model.zonasmap

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table
import java.io.Serializable

@Table(name = "GaltaRen")
data class GaltaRen(
    @Column
    val latitud: Double,
    @Column
    val longitud: Double,
    @Column
    val orden: Int,
    @Column
    val zona: String,
    @Column
    val vendedor: String
): Model(),Serializable {

    /**
     * No-argument constructor so ActiveAndroid can create instances when it loads rows.
     */
    constructor(): this(0.0,0.0,0,"","")
}
