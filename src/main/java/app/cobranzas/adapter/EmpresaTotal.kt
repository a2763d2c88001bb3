/*
 * Holds a company name with its total. Equality compares totals with compareTo, so NaN equals NaN
 * and 0.0 differs from -0.0, consistent with the Double hash used in hashCode.
 */
package app.cobranzas.adapter

class EmpresaTotal(
    val empresa: String,
    val total: Double
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmpresaTotal) return false
        if (empresa != other.empresa) return false
        if (total.compareTo(other.total) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = empresa.hashCode()
        result = 31 * result + total.hashCode()
        return result
    }

    override fun toString(): String {
        return "CobranzasEmpresaListAdapter(empresa=$empresa, total=$total)"
    }


}
