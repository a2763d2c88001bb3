package com.fenmelor.pic.main

/**
 * What the fragments ask of the main activity: the toolbar subtitle, the progress overlay and a
 * rebuild of the activity (after a theme change).
 */
interface OnMainActivityView : SubtitleHost {
    /**
     * Rebuilds the activity so that a changed theme takes effect.
     */
    fun recreateActivity()
}
