/*
 * Parcelable pair of a description string and an optional entity reference, written to and read
 * back from a Parcel in a fixed field order.
 */
package com.fenmelor.pic.util

import android.os.Parcel
import android.os.Parcelable

data class CobranzaValorDescripcionEntidadArgument(
        var valorDescripcion: String,
        var referenciaEntidad: Int?
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel wrote them. A null string becomes empty, and a
     * value that is not an Int becomes null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readValue(Int::class.java.classLoader) as? Int
    )

    companion object CREATOR : Parcelable.Creator<CobranzaValorDescripcionEntidadArgument> {
        override fun createFromParcel(parcel: Parcel): CobranzaValorDescripcionEntidadArgument {
            return CobranzaValorDescripcionEntidadArgument(parcel)
        }

        override fun newArray(size: Int): Array<CobranzaValorDescripcionEntidadArgument?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(valorDescripcion)
        // writeValue keeps a null reference distinct from any number, which the readValue call in
        // the parcel constructor depends on.
        parcel.writeValue(referenciaEntidad)
    }

    override fun describeContents(): Int {
        return 0
    }
}
