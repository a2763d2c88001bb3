/*
 * Draws one client card inside a lazy list. invoke casts its four untyped arguments and calls
 * renderItem. renderItem fills in the missing item and index flag bits, lets composer.p decide
 * whether to draw, and then renders ClientCard for clients[index]. The clients list, the button
 * content and the date grouping are fixed at construction and shared by every call.
 */
package com.fenmelor.pic.gestionventas.listapedidos.ui.screens

import androidx.compose.foundation.lazy.d_2
import androidx.compose.runtime.b0_2
import androidx.compose.runtime.p_2

import app.pedidos.model.GroupedClientOrdersList
import app.pedidos.model.OrdersGroupedByDateList

import kotlin.jvm.functions.Function4

import kotlin.jvm.functions.Function2

// Lazy list item content: renders the client card at the given index
class ClienteItemContent(
    private val clients: List<GroupedClientOrdersList>,
    private val verDetalleButton: Function2<p_2, Int, Unit>,
    private val ordersByDate: OrdersGroupedByDateList
): Function4<Any?, Any?, Any?, Any?, Any> {

    fun renderItem(item: d_2, index: Int, composer: p_2, changed: Int) {

        b0_2.p(composer, "CN(it)178@8834L22:LazyDsl.kt#428nma")

        var changedInt = changed
        // Bits 2 and 4 are added only when the caller left both clear; whichever one
        // composer.V(item) selects is ORed in, and all other bits are kept.
        if ((changed and 6) == 0) {
            changedInt = (if (composer.V(item)) 4 else 2) or changed
        }

        if (changedInt and 0x30 == 0) {
            var myIndex = if (composer.c(index)) 32 else 16
            changedInt = changedInt or myIndex
        }

        // For example, changed 0 with both checks false gives 2 or 16 = 18, and 18 and 0x93 = 18,
        // which is not 146, so the card is drawn. With changed 128 the result is 146, and the else
        // branch runs.
        if (composer.p((changedInt and 0x93) != 146, changedInt and 1)) {

            if (b0_2.m()) {
                b0_2.t(802480018, changedInt, -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
            }

            // An index outside clients throws IndexOutOfBoundsException before anything is drawn.
            val cliente = clients[index]

            composer.W(1208406746)
            b0_2.p(composer, "CN(cliente)*194@7507L187:PedidosScreen.kt#f8h5ks")

            ClientCard( cliente, verDetalleButton, ordersByDate.orderDate,null, composer, 0, 8)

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
        // renderItem returns Unit, and that Unit is what invoke returns. A non-Number index or
        // flags argument throws ClassCastException.
        return renderItem(p1 as d_2, (p2 as Number).toInt(), p3 as p_2, (p4 as Number).toInt())
    }

}
