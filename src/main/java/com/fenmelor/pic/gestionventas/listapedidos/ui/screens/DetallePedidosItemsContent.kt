/*
 * Renders one row of a lazy order list: it records in the flag word whether the scope and index
 * changed, then either skips the row or looks up the order at that index and draws it with
 * DetallePedidoGroup inside a replaceable group.
 */
package com.fenmelor.pic.gestionventas.listapedidos.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import model.PedidoModel

class DetallePedidosItemsContent(
    private val items: List<PedidoModel>
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        acc: Int
    ) {
        sourceInformation(composer, "C152@7074L22:LazyDsl.kt#428nma")
        var acc: Int = acc
        // When the scope bits are still unset, the composer is asked whether the scope changed,
        // and that answer is stored in the flags.
        if (acc and 0x6 == 0) {
            acc = acc or if (composer.changed(scope)) 0x4 else 0x2
        }
        if (acc and 0x30 == 0) {
            acc = acc or if (composer.changed(index)) 0x20 else 0x10
        }
        // Example: caller bit 0x80 plus an unchanged scope (0x2) and index (0x10) gives 0x92, so a
        // skipping composer jumps over the row.
        if (acc and 0x93 xor 0x92 != 0 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321, acc, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)"
                )
            }
            // The index must be within items, or this throws.
            val pedido = items[index]
            composer.startReplaceGroup(1122232479)
            sourceInformation(composer, "C*73@2874L70:DetallePedidosScreen.kt#f8h5ks")
            DetallePedidoGroup(pedido = pedido, composer = composer, PedidoModel.`$stable`)
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
