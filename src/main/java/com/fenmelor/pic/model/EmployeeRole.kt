/*
 * Carries a role, user code, distributor fields and a tenants list, mapped by Gson from same-named
 * JSON keys and stored as an ActiveAndroid row.
 */
package com.fenmelor.pic.model

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * As a data class, equality compares these five fields, not the row id.
 */
@Table(name = "EmployeeRole")
data class EmployeeRole(
    @Column
    @SerializedName("role")
    @Expose
    val role: String,
    @Column
    @SerializedName("userCode")
    @Expose
    val userCode: String,
    @Column
    @SerializedName("distributor")
    @Expose
    val distributor: String,
    @Column
    @SerializedName("distributorCode")
    @Expose
    val distributorCode: String,
    @Column
    @SerializedName("tenants")
    @Expose
    val tenants: List<String>
) : Model(), Serializable {
    constructor() : this("", "", "", "", emptyList())
}
