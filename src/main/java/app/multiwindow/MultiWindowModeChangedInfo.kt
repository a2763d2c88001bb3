package app.multiwindow

import android.content.res.Configuration

/**
 * Provides basic of the multi window mode changed information.
 *
 * @property [isInMultiWindowMode] `true` when this activity is in multi window mode; `false`
 * otherwise.
 * @property [newConfig] The new [Configuration] when passed to the secondary constructor,
 * otherwise `null`.
 */
class MultiWindowModeChangedInfo(val isInMultiWindowMode: Boolean) {
    /**
     * Stays null when built with the primary constructor, so readers must handle a missing
     * configuration.
     */
    var newConfig: Configuration? = null

    /**
     * Sets newConfig after the primary constructor runs; the property stays mutable afterwards.
     */
    constructor(isInMultiWindowMode: Boolean, newConfig: Configuration) : this(isInMultiWindowMode) {
        this.newConfig = newConfig
    }
}
