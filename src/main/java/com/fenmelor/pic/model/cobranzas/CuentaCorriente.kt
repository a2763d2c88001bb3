/*
 * Records one customer's balance for a company and currency, stored as a CuentaCorriente row and
 * filled from the JSON keys that SerializedName gives.
 */
package com.fenmelor.pic.model.cobranzas

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table
import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Table(name = "CuentaCorriente")
data class CuentaCorriente(
    @Expose @SerializedName("CodigoCliente") @Column val codigoCliente: String,
    @Expose @SerializedName("Empresa") @Column val empresa: String,
    @Expose @SerializedName("Moneda") @Column val moneda: String,
    @Expose @SerializedName("Saldo") @Column val saldo: Double
) : Model(), Serializable {

    /**
     * Blank strings and a 0.0 balance back the no-argument form.
     */
    constructor() : this("", "", "", 0.0)

    /**
     * Prints all four fields, e.g. "cliente: C1 - empresa: E - moneda: ARS - saldo: 10.5".
     */
    override fun toString(): String {
        return "cliente: $codigoCliente - empresa: $empresa - moneda: $moneda - saldo: $saldo"
    }
}
