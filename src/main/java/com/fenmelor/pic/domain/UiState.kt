/*
 * Sealed UI state type with an Idle singleton case.
 */
package com.fenmelor.pic.domain

sealed class UiState {

    object Idle: UiState()
}
