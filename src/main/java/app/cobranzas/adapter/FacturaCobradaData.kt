/*
 * Records one collected invoice: receipt id, client code and a changeable amount collected,
 * printed by a custom toString.
 */
package app.cobranzas.adapter

/*
* Data de facturas cobradas
* */
data class FacturaCobradaData(val reciboId: Long, var cobrado: Double, val codigoCliente: String) {
    override fun toString(): String {
        return "FacturaCobradaDataAdapter(reciboId=$reciboId, cobrado=$cobrado, codigoCliente=$codigoCliente)"
    }
}
