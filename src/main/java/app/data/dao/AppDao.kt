package app.data.dao

/** The current-account (cuenta corriente) data stored on the device. */
interface AppDao {
    /**
     * Suspending, so it must be called from a coroutine or another suspend function.
     */
    suspend fun sync()
}
