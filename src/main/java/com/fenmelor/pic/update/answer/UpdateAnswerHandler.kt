package com.fenmelor.pic.update.answer

import com.fenmelor.pic.update.notVendor.UpdateCallback
import app.messages.ResultUpdater

interface UpdateAnswerHandler {
    /**
     * Downloads the automatic answers and stores them under the user's code, reporting progress through callback.
     */
    suspend fun downloadAutomaticAnswers(callback: UpdateCallback, actualUser: String): ResultUpdater

}
