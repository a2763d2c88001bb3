package app.multiwindow

import android.content.res.Configuration

/**
 * Provides basic of the picture in picture mode changed information.
 *
 * @property [isInPictureInPictureMode] `true` when this activity is in picture in picture mode;
 * `false` otherwise.
 * @property [newConfig] The new [Configuration] when passed to the secondary constructor,
 * otherwise `null`.
 */
class PictureInPictureModeChangedInfo(val isInPictureInPictureMode: Boolean) {
    /**
     * Stays null when built with the primary constructor, so readers must handle a missing
     * configuration.
     */
    var newConfig: Configuration? = null

    /**
     * Sets newConfig after the primary constructor runs; the property stays mutable afterwards.
     */
    constructor(isInPictureInPictureMode: Boolean, newConfig: Configuration) :
            this(isInPictureInPictureMode) {
        this.newConfig = newConfig
    }
}
