/*
 * Pairs a payment type with a type-specific detail object held as Any, plus a value code and
 * description. Equality and hashing cover all four fields, so two items match only if their detail
 * objects are also equal by their own equals.
 */
package app.cobranzas.adapter

import com.fenmelor.pic.util.enums.CobranzaTipoPagoEnum

class CobranzaPagoItem(
    val tipoPagoEnum: CobranzaTipoPagoEnum,
    val adapter: Any,
    val codigoValor: String,
    val descripcionValor: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CobranzaPagoItem) return false
        if (tipoPagoEnum != other.tipoPagoEnum) return false
        if (adapter != other.adapter) return false
        if (codigoValor != other.codigoValor) return false
        if (descripcionValor != other.descripcionValor) return false
        return true
    }

    override fun hashCode(): Int {
        var result = tipoPagoEnum.hashCode()
        // adapter is typed Any, so its hash comes from whatever class is stored there.
        result = 31 * result + adapter.hashCode()
        result = 31 * result + codigoValor.hashCode()
        result = 31 * result + descripcionValor.hashCode()
        return result
    }

    override fun toString(): String {
        return "CobranzasCargaTipoPagoGenericAdapter(tipoPagoEnum=$tipoPagoEnum, adapter=$adapter, codigoValor=$codigoValor, descripcionValor=$descripcionValor)"
    }


}
