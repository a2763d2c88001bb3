/*
 * Sealed state: either two Boolean values held together, or empty.
 */
package com.fenmelor.pic.domain

sealed class BooleanPairState {
    class BooleanPairActive(
        val first: Boolean,
        val second: Boolean
    ) : BooleanPairState()

    object BooleanPairEmpty : BooleanPairState()
}
