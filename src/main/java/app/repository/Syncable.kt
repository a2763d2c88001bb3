/*
 * A single suspend sync call shared by many repository interfaces.
 */
package app.repository

interface Syncable {
    suspend fun sync()
}
