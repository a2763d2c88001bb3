/*
 * Single action carrying a scope, a dispatcher, a QR data string and a flag for whether to show
 * it.
 */
package com.fenmelor.pic.domain.dorvetia

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class DorveTiaQrAction {

    class ShowQrAction (
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val qrUrlData: String,
        val showQr: Boolean
    ): DorveTiaQrAction()

}
