package com.fenmelor.pic.update.coverage

/**
 * Open with an empty download so subclasses override only what they need.
 */
open class CoverageUpdater {
    open suspend fun download(request: Any?) {
    }
}
