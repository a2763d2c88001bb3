/*
 * Stores a key-value string pair, read from the JSON keys "Key" and "Value", as an ActiveAndroid
 * row.
 */
package com.fenmelor.pic.model

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Table(name = "Setting")
data class Setting(
    @Column
    @SerializedName("Key")
    @Expose
    var name: String = "",
    @Column
    @SerializedName("Value")
    @Expose
    var value: String =""
) : Model(), Serializable {
    /**
     * Returns the row id that ActiveAndroid's save reports, so callers can keep it.
     */
    fun guardar() : Long {
        return super.save()
    }

    /**
     * Removes this setting's row through ActiveAndroid.
     */
    fun borrar(){
        super.delete()
    }
}
