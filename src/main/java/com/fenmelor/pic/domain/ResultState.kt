/*
 * Sealed result type with an Empty singleton case.
 */
package com.fenmelor.pic.domain

sealed class ResultState {
    object Empty : ResultState()
}
