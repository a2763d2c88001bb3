package app.compose.locals

import androidx.compose.ui.modifier.ModifierLocalModifierNode
import androidx.compose.ui.modifier.ProvidableModifierLocal
import androidx.compose.ui.modifier.modifierLocalOf

/**
 * Defaults to null, so a read with no provider above yields no scope.
 */
val ScopeKey: ProvidableModifierLocal<ScopeLocal?> = modifierLocalOf { defaultScope() }

internal fun defaultScope(): ScopeLocal? {
    return null
}

/**
 * Returns null for a detached node instead of reading the local.
 */
fun findScope(scope: ModifierLocalModifierNode): ScopeLocal? {
    // The local can only be read while the node is attached
    return if (scope.node.isAttached) {
        with(scope) { ScopeKey.current }
    } else {
        null
    }
}
