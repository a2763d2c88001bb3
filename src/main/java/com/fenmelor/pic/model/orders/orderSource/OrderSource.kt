/*
 * Maps an order source to the ActiveAndroid table OrderSource, pairing a numeric code with two
 * names.
 */
package com.fenmelor.pic.model.orders.orderSource

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table

import java.io.Serializable

@Table(name = "OrderSource")
data class OrderSource(@Column val code: Int,
                       @Column val originalName: String,
                       @Column val nameToUse: String) : Model(), Serializable {
    /**
     * Gives ActiveAndroid the no-argument constructor it uses to build rows.
     */
    constructor() : this(0,"","")
}
