/*
 * A single suspend refresh call for implementing types.
 */
package app.repository

interface Refreshable {
    suspend fun refresh()
}
