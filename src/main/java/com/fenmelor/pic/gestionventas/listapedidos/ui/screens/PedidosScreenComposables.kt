/*
 * Provides two composable bodies, each exposed as a prebuilt lambda field. One builds a layout
 * node whose only child is the text of R.string.no_hay_pedidos_para_mostrar. The other draws the
 * literal text "Ver Detalle". Both follow the same pattern: record a marker string, test the flag
 * bits through composer.p, call b0_2.t and b0_2.s only when b0_2.m() is true, and call
 * composer.K() when the test fails. The first body builds its node step by step, so its opening
 * and closing calls must stay balanced.
 */
package com.fenmelor.pic.gestionventas.listapedidos.ui.screens

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.m_2
import androidx.compose.foundation.layout.q_2
import androidx.compose.foundation.layout.y0_2
import androidx.compose.material3.b1_2
import androidx.compose.material3.c3_2
import androidx.compose.runtime.b0_2
import androidx.compose.runtime.internal.k_2
import androidx.compose.runtime.n0_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q5_2
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.d_2
import androidx.compose.ui.layout.i0_2
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.z_2
import androidx.compose.ui.text.m3_2

import com.fenmelor.masuno.R

import kotlin.jvm.functions.Function0

import kotlin.jvm.functions.Function2

object PedidosScreenComposables {

    /**
     * The key -2095540584 passed to k_2.b matches the key given to b0_2.t in emptyStateContent.
     * The lambda only forwards its composer and flags.
     */
    val emptyStateLambda: Function2<p_2, Int, Unit> = k_2.b(-2095540584, false, { composer: p_2, i: Int ->
        emptyStateContent(composer, i)
    }) as Function2<p_2, Int, Unit>

    /**
     * Uses the same construction as emptyStateLambda, with key 527628850, which
     * verDetalleButtonContent also passes to b0_2.t. The scope argument is forwarded unchanged.
     */
    val verDetalleButtonLambda:
            Function3<y0_2, p_2, Int, Unit> = k_2.b(527628850, false, { scope: y0_2, composer: p_2, i: Int ->
        verDetalleButtonContent(scope, composer, i)
    }) as Function3<y0_2, p_2, Int, Unit>


    // Centered "no orders" message shown when the list is empty
    @JvmStatic
    fun emptyStateContent(composer: p_2, i: Int) {
        b0_2.p(composer, "C163@6441L344:PedidosScreen.kt#f8h5ks");

        // With i = 2 the test is false and only composer.K() runs. With i = 0 or i = 3, (i and 3)
        // is not 2, so the node is built.
        if (composer.p((i and 3) != 2, i and 1)) {
            if (b0_2.m()) {
                b0_2.t(
                    -2095540584,
                    i,
                    -1,
                    "com.fenmelor.pic.gestionventas.listapedidos.ui.screens.ComposableSingletons" + "\$PedidosScreenKt.lambda\$-2095540584.<anonymous> (PedidosScreen.kt:163)"
                );
            }

            // modifier is materialized and stored on the node further down. vertical and
            // centerHorizontally are used only as inputs to m_2.a.
            val modifier: androidx.compose.ui.k_2 = SizeKt.c(androidx.compose.ui.k_2.e, 0.0f, 1, null);
            val vertical: b_2.e_2 = b_2.a.c();
            val centerHorizontally: d_2.b_2 = d_2.a.g();

            b0_2.r(composer, 1341605231, "CC(Column)N(modifier,verticalArrangement,horizontalAlignment,content)87@4443L61,88@4509L134:Column.kt#2w3rfo");

            // The measure policy is computed before the node exists, so it can be stored through
            // the updater once the node is created or reused.
            val internalMeasurePolicy: i0_2 = m_2.a(
                vertical,
                centerHorizontally,
                composer,
                54
            );

            b0_2.r(
                composer,
                -1159599143,
                "CC(Layout)P(!1,2)81@3355L27,84@3521L416:Layout.kt#80mrfh"
            );

            // The key hash, the composition local map and the materialized modifier are all read
            // before the node is emitted, because the updater stores each of them afterwards.
            val currentCompositeKeyHash: Int = androidx.compose.runtime.m_2.b(composer, 0).hashCode();
            val currentCompositionLocalMap: n0_2 = composer.r();
            val materialized: androidx.compose.ui.k_2 = ComposedModifierKt.e(composer, modifier);
            val nodeEmitter: ComposeUiNode.Companion = ComposeUiNode.k
            val factory: Function0<ComposeUiNode> = nodeEmitter.b()

            b0_2.r(
                composer,
                -553112988,
                "CC(ReusableComposeNode)N(factory,update,content)399@15590L9:Composables.kt#9igjgp"
            );

            // m_2.c() is called only when composer.j() returns null; in the code shown, the steps
            // below run either way.
            if (composer.j() == null) {
                androidx.compose.runtime.m_2.c();
            }

            composer.G();
            // factory reaches the composer only on the branch where composer.e() is true;
            // otherwise composer.s() runs instead.
            if (composer.e()) composer.Y(factory) else composer.s();

            val updater: p_2 = q5_2.c(composer);
            // Each value is stored with its own nodeEmitter member. The materialized modifier is
            // set last, after q5_2.g, and that order should be kept if stores are added.
            q5_2.i(updater, internalMeasurePolicy, nodeEmitter.d());
            q5_2.i(updater, currentCompositionLocalMap, nodeEmitter.f());
            q5_2.d(updater, currentCompositeKeyHash, nodeEmitter.c());
            q5_2.g(updater, nodeEmitter.a());

            q5_2.i(updater, materialized, nodeEmitter.e());

            b0_2.r(composer, 2093002350, "C89@4557L9:Column.kt#2w3rfo");
            val columnScope: q_2 = q_2.a;
            b0_2.r(
                composer,
                -1931014697,
                "C168@6662L10,169@6708L52,169@6696L79:PedidosScreen.kt#f8h5ks"
            );

            // The style comes from b1_2 through composer. The text is resolved from the string
            // resource, and every other parameter of c3_2.d is left null, zero or false.
            val style: m3_2 = b1_2.a.e(composer, b1_2.b).c();
            c3_2.d(
                f2.d_2.a(R.string.no_hay_pedidos_para_mostrar, composer, 6),
                null,
                0L,
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                style,
                composer,
                0,
                0,
                131070
            );

            // Five b0_2.q calls match the five b0_2.r calls opened above, in reverse order.
            // composer.v() follows the two innermost closes, at the nesting level of composer.G().
            // Adding or removing a section means changing both sides.
            b0_2.q(composer);

            b0_2.q(composer);
            composer.v();
            b0_2.q(composer);
            b0_2.q(composer);
            b0_2.q(composer);

            if (b0_2.m()) {
                b0_2.s();
            }
        } else {
            composer.K();
        }
    }

    // Bold "Ver Detalle" label inside the button
    @JvmStatic
    fun verDetalleButtonContent(scope: y0_2, composer: p_2, i: Int) {

        b0_2.p(composer, "C496@16567L90:PedidosScreen.kt#f8h5ks")

        // This check uses mask 0x11 rather than 3: i = 16 skips to composer.K(), while i = 17
        // gives 17, which is not 16, so the text is drawn.
        if (composer.p((i and 0x11) != 16, i and 1)) {

            if (b0_2.m()) {
                b0_2.t(
                    527628850,
                    i,
                    -1,
                    "com.fenmelor.pic.gestionventas.listapedidos.ui.screens.ComposableSingletons" + "\$PedidosScreenKt.lambda\$527628850.<anonymous> (PedidosScreen.kt:496)"
                )
            }

            // The text is a fixed literal, not a resource. z_2.d.a() fills the seventh slot, the
            // style slot stays null, and the trailing flags differ from those in the empty-state
            // call.
            c3_2.d(
                "Ver Detalle",
                null,
                0L,
                null,
                0L,
                null,
                z_2.d.a(),
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,

                composer,

                1572870,
                0,
                262078
            )

            if (b0_2.m()) {
                b0_2.s()
            }
        } else {
            composer.K()
        }
    }


}
