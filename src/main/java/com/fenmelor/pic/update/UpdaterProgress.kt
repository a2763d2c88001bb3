package com.fenmelor.pic.update

import com.fenmelor.pic.update.notVendor.UpdateCallback
import updater.UpdaterUtils

/**
 * Tells the screen how much a step received (bytes from Content-Length, or a row count) before it
 * saves; no size known leaves the step's message as it is.
 */
fun UpdaterUtils.showDownloadSize(count: String?, message: String, advanceState: UpdateFragment.AdvanceState, callback: UpdateCallback?) {
    if (!count.isNullOrEmpty()) advanceState.message = "Recibiendo datos $message ($count)"
    // The listener is called even when no size is known, so the screen still refreshes with the
    // step's current message.
    callback?.setFragmentListener(advanceState)
}
