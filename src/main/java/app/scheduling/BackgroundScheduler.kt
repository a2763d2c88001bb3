package app.scheduling

import android.content.Context

/**
 * Contract for background jobs that need to be scheduled/periodically enqueued.
 */
interface BackgroundScheduler {
    /**
     * Implementations enqueue their work using the given context.
     */
    fun schedule(context: Context)
}
