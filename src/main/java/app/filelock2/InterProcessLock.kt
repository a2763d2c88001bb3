/*
 * Serializes work on a named file. Threads in this process share one ReentrantLock per filename,
 * and when useFileHandle is set a LockFile adds a lock on a file beside it. withLock takes the
 * thread lock, then the file lock, runs onLocked, and releases both in reverse order.
 */
package app.filelock2

import java.util.concurrent.locks.ReentrantLock

class InterProcessLock(filename: String, useFileHandle: Boolean) {

    companion object {
        private val locksByName = mutableMapOf<String, ReentrantLock>()

        private fun createFileHandle(filename: String): LockFile {
            return LockFile(filename)
        }

        private fun getOrCreateLock(filename: String): ReentrantLock {
            return synchronized(this) {
                locksByName.getOrPut(filename) { ReentrantLock() }
            }
        }
    }

    private val lock: ReentrantLock = getOrCreateLock(filename)
    private val fileHandle = if (useFileHandle) createFileHandle(filename) else null

    fun <T> withLock(onLocked: () -> T, onLockError: (Throwable) -> Nothing): T {
        this.lock.lock()
        try {
            // only a failure to take the file lock is reported to onLockError
            try {
                this.fileHandle?.lock()
            } catch (thr: Throwable) {
                // onLockError returns Nothing, so it must throw; the outer finally still releases
                // the thread lock.
                onLockError.invoke(thr)
            }
            try {
                return onLocked.invoke()
            } finally {
                this.fileHandle?.unlock()
            }
        } finally {
            this.lock.unlock()
        }
    }

}
