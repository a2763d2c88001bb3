/*
 * Lets callers hold off a close action. Each successful acquire raises a counter that release
 * lowers, and close marks the object closed, waits until the counter reaches zero, then runs
 * closeAction once.
 */
package app.filelock2

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class CloseBlocker(private val closeAction: () -> Unit) {
    private val blockCount = AtomicInteger(0)
    private val closed = AtomicBoolean(false)

    /**
     * Returns false once closed; true means the caller must later call release.
     */
    fun acquire(): Boolean {
        return synchronized(this) {
            if (!this.isClosed()) {
                this.blockCount.incrementAndGet()
                true
            } else {
                false
            }
        }
    }

    fun close() {
        synchronized(this) {
            // Only the first close call proceeds; later ones return at once.
            if (!this.closed.compareAndSet(false, true)) {
                return
            }
        }
        while (this.blockCount.get() != 0) {
            // it's busy waiting!
        }
        this.closeAction.invoke()
    }

    fun isClosed(): Boolean {
        return this.closed.get()
    }

    fun release() {
        synchronized(this) {
            this.blockCount.decrementAndGet()
            if (this.blockCount.get() < 0) {
                throw IllegalStateException("Unbalanced call to unblock() detected.")
            }
        }
    }

}
