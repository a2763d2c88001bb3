package app.multiwindow

import androidx.core.util.Consumer

/**
 * Registers and unregisters listeners for multi window mode changes.
 */
interface MultiWindowModeChangedHost {
    /**
     * Each registered listener receives a MultiWindowModeChangedInfo per mode change.
     */
    fun addOnMultiWindowModeChangedListener(listener: Consumer<MultiWindowModeChangedInfo>)
    fun removeOnMultiWindowModeChangedListener(listener: Consumer<MultiWindowModeChangedInfo>)
}
