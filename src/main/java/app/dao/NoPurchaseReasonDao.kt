/*
 * Turns each code/description catalog item into a MotivoDeNoCompra row and saves it on its own,
 * with no transaction and no prior clearing.
 */
package app.dao

import com.fenmelor.pic.model.MotivoDeNoCompra
import catalog.CodeDescriptionItem

class NoPurchaseReasonDao {
    fun insertNoPurchaseReasons(methods: List<CodeDescriptionItem>) {
        for (method in methods) {
            val reason = MotivoDeNoCompra()
            reason.codigo = method.code
            reason.descripcion = method.description
            reason.save()
        }
    }
}
