/*
 * Pairs a reason text with its code; the reason adapter displays only the text.
 */
package articlelist

data class ReasonNotBuyingListAdapter(val motivo: String, val codigo: String) {
    override fun toString(): String {
        return "ReasonNotBuyingListAdapter(motivo=$motivo, codigo=$codigo)"
    }
}
