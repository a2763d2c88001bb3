/*
 * Declares the two suspending article update steps; each reports progress through an
 * UpdateCallback and returns a ResultUpdater.
 */
package com.fenmelor.pic.update.article

import com.fenmelor.pic.update.notVendor.UpdateCallback
import app.messages.ResultUpdater

interface ArticleUpdateContract {
    suspend fun syncArticlesSearchExtraData(callback: UpdateCallback): ResultUpdater
    suspend fun downloadArticlesPosition(callback: UpdateCallback): ResultUpdater
}
