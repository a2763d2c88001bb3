package app.multiwindow

import androidx.core.util.Consumer

/**
 * Registers and unregisters listeners for picture in picture mode changes.
 */
interface PictureInPictureModeChangedHost {
    /**
     * Each registered listener receives a PictureInPictureModeChangedInfo per picture in picture
     * mode change.
     */
    fun addOnPictureInPictureModeChangedListener(listener: Consumer<PictureInPictureModeChangedInfo>)
    fun removeOnPictureInPictureModeChangedListener(listener: Consumer<PictureInPictureModeChangedInfo>)
}
