/*
 * Another OrderDownloader subtype with no members; only its type differs.
 */
package app.repository

interface HistoryDownloader : OrderDownloader
