/*
 * A single suspend initialize call for implementing types.
 */
package app.repository

interface Initializable {
    suspend fun initialize()
}
