package com.fenmelor.pic.update.answer

import com.fenmelor.pic.update.notVendor.UpdateCallback
import app.messages.ResultUpdater

interface UpdateAnswerHandler {
    /**
     * Turns a raw answer string into a ResultUpdater, reporting progress through callback.
     */
    suspend fun processAnswer(callback: UpdateCallback, answer: String): ResultUpdater

}
