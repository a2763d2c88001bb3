/*
 * Sealed state carrying either a pair of Boolean flags or none.
 */
package com.fenmelor.pic.domain

sealed class BooleanFlagState {
    class BooleanFlagPair(val firstFlag: Boolean, val secondFlag: Boolean) : BooleanFlagState()
    object BooleanFlagEmpty : BooleanFlagState()
}
