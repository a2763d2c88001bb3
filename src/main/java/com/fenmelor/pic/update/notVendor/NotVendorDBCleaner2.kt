package com.fenmelor.pic.update.notVendor

/**
 * Clears local data before a download; the updater picks one of these by update type.
 */
interface NotVendorDBCleaner2 {
    suspend fun clearArticlesAndData()
    suspend fun clearArticles()
}
