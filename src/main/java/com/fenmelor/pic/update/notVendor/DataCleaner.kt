/*
 * Contract for removing stored data, either articles only or articles with other data.
 */
package com.fenmelor.pic.update.notVendor

interface DataCleaner {
    suspend fun clearArticlesAndData()
    suspend fun clearArticles()
}
