/*
 * Holds a client's code, name, address, cuit, coordinates and optional date; name, address, cuit
 * and date stay mutable after construction.
 */
package com.fenmelor.pic.model.dorvetia

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table

import java.io.Serializable
import java.util.Date

/**
 * Persisted as table "DorveTia" through ActiveAndroid; clientCode and coordinates are fixed
 * once built.
 */
@Table(name = "DorveTia")
data class DorveTiaEntity(
    @Column
    val clientCode: String,
    @Column
    var name: String,
    @Column
    var address: String,
    @Column
    var cuit: String,
    @Column
    val latitude: Double,
    @Column
    val longitude: Double,
    @Column
    var date: Date?
) :
    Model(),
    Serializable {
    /**
     * No-argument constructor: empty strings, zero coordinates and a null date.
     */
    constructor() : this("", "", "", "", 0.0, 0.0, null)
}
