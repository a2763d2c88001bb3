/*
 * Defines the sync variants as a sealed hierarchy, so a when over SyncCommand is exhaustive. Every
 * command carries a CoroutineScope and a CoroutineDispatcher. All but SyncBasicCommand also carry
 * the three flow flags, and SyncDeepCommand and SyncFullCommand add isRetrying. These are plain
 * classes rather than data classes, so two commands with equal values are still unequal, and they
 * have no copy or component functions.
 */
package com.fenmelor.pic.domain.main

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class SyncCommand {

    /**
     * Carries no flow flags, so a handler cannot tell from this command which flow asked for the
     * sync.
     */
    class SyncBasicCommand(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher
    ) : SyncCommand()

    class SyncLightCommand(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val isUpdating: Boolean,
        val isClosingSession: Boolean,
        val isFocusingUnFocusingUser: Boolean
    ) : SyncCommand()

    class SyncDeepCommand(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val isUpdating: Boolean,
        val isClosingSession: Boolean,
        val isFocusingUnFocusingUser: Boolean,
        val isRetrying: Boolean
    ) : SyncCommand()

    class SyncQuietCommand(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val isUpdating: Boolean,
        val isClosingSession: Boolean,
        val isFocusingUnFocusingUser: Boolean
    ) : SyncCommand()

    class SyncPartialCommand(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val isUpdating: Boolean,
        val isClosingSession: Boolean,
        val isFocusingUnFocusingUser: Boolean
    ) : SyncCommand()

    class SyncFullCommand(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val isUpdating: Boolean,
        val isClosingSession: Boolean,
        val isFocusingUnFocusingUser: Boolean,
        val isRetrying: Boolean
    ) : SyncCommand()
}
