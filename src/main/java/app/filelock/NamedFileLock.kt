/*
 * Serializes work under a name: threads in this process share one reentrant lock per name, and
 * acquire can also take an exclusive OS file lock on a name.lck file under root. Every acquire
 * must be paired with a release on the same thread, because the shared lock is a ReentrantLock.
 */
package app.filelock

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

class NamedFileLock(name: String, root: File?, lockFileOnly: Boolean) {
    private val lockFile: File?
    private val mutex: Lock
    private val exclusive: Boolean
    private var channel: FileChannel? = null

    fun acquire(useFileLock: Boolean = exclusive) {
        mutex.lock()
        try {
            if (useFileLock) {
                val lf = lockFile ?: throw IOException("No lock directory was provided.")
                if (lf.parentFile != null) lf.parentFile.mkdirs()
                val lockChannel = FileOutputStream(lockFile).channel
                lockChannel.lock()
                channel = lockChannel
            }
        } catch (e: IOException) {
            // A missing root or a failed open or lock is swallowed here, so acquire returns
            // holding only the in-process lock.
            channel = null
        }
    }

    fun release() {
        try {
            channel?.close()
        } catch (e: IOException) {
            // ignore
        }
        mutex.unlock()
    }

    companion object {
        // One in-process lock per name, shared by all instances
        private val locks: MutableMap<String, Lock> = HashMap()

        private fun getLockFor(name: String): Lock {
            // Synchronized because HashMap is not thread-safe; the same name always gets the same
            // lock.
            synchronized(locks) { return locks.computeIfAbsent(name, { n -> ReentrantLock() }) }
        }
    }

    init {
        this.exclusive = lockFileOnly
        lockFile = root?.let { File(it, "$name.lck") }
        mutex = getLockFor(name)
    }
}
