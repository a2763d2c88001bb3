package com.fenmelor.pic.domain.focususer

sealed class FocusUserOutcome {
    class Focused : FocusUserOutcome() {
        /**
         * Reading this property always throws NullPointerException.
         */
        val isFocused: Boolean get() = throw NullPointerException()
    }
}
