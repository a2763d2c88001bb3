/*
 * Draws one order group inside a lazy list, with the same flag handling as the client list item.
 * invoke casts its four untyped arguments and calls renderItem. renderItem completes the item and
 * index bits, lets composer.p decide whether to draw, and passes pedidos[index] to
 * detallePedidoGroup.
 */
package com.fenmelor.pic.gestionventas.listapedidos.ui.screens

import androidx.compose.foundation.lazy.d_2
import androidx.compose.runtime.b0_2
import androidx.compose.runtime.p_2

import app.pedidos.model.OrderModel

import kotlin.jvm.functions.Function4

// Lazy list item content: renders the order group at the given index
class DetallePedidoItemContent(
    private val pedidos: List<OrderModel>
): Function4<Any?, Any?, Any?, Any?, Any> {

    fun renderItem(item: d_2, index: Int, composer: p_2, changed: Int) {

        b0_2.p(composer, "CN(it)178@8834L22:LazyDsl.kt#428nma")

        var changedInt = changed
        if ((changed and 0x6) == 0) {
            changedInt = changed or (if (composer.V(item)) 4 else 2)
        }

        if (changedInt and 0x30 == 0) {
            changedInt = changedInt or (if (composer.c(index)) 32 else 16)
        }

        // 0x92 is 146. Drawing is skipped only when bits 128, 16 and 2 are set and bit 1 is clear;
        // for example, changed 128 with both checks false gives exactly 146.
        if (composer.p((changedInt and 0x93) != 0x92, changedInt and 1)) {

            if (b0_2.m()) {
                b0_2.t(
                    802480018,
                    changedInt,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                )
            }

            val pedidoGroup = pedidos[index]

            // composer.W here and composer.P after the group surround the call, so an early return
            // between them would leave P unrun.
            composer.W(1157056416)
            b0_2.p(composer, "CN(pedido)*73@2874L70:DetallePedidosScreen.kt#f8h5ks")

            detallePedidoGroup(pedidoGroup, composer, 0)

            composer.P()

            if (b0_2.m()) {
                b0_2.s()
            }
        } else {
            composer.K()
        }
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ): Any {
        // A non-Number index or flags argument throws ClassCastException. renderItem returns Unit,
        // and invoke returns that Unit.
        return renderItem(p1 as d_2, (p2 as Number).toInt(), p3 as p_2, (p4 as Number).toInt())
    }
}
