package com.fenmelor.pic.domain.focususer

sealed class FocusUserOutcome {
    /** Whether the user was focused. */
    class Focused(val isFocused: Boolean) : FocusUserOutcome()
}
