/*
 * Links a foco, a product group and a client by their ids, and adds the cubierto and rutaDelDia
 * flags. Rows are stored in the GroupProductIPClienteFoco table, and the fields map to the JSON
 * keys f, gpf, c, cg and rd.
 */
package com.fenmelor.pic.model.focos

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Table(name = "GroupProductIPClienteFoco")
data class GroupProductIPClientFoco(
    @Expose
    @SerializedName("f")
    @Column
    val idFoco: Long,
    @Expose
    @SerializedName("gpf")
    @Column
    val idGroupProductFoco: Long,
    @Expose
    @SerializedName("c")
    @Column
    val idCliente: Long,
    @Expose
    @SerializedName("cg")
    @Column
    var cubierto: Boolean = false,
    @Expose
    @SerializedName("rd")
    @Column
    var rutaDelDia: Boolean = false,
) : Model(), Serializable {
    /**
     * The defaults match the primary constructor: all three ids are zero and both flags are false.
     */
    constructor() : this(0, 0, 0, false, false)
}
