/*
 * Holds an exclusive lock on a file named filename plus ".lck" through a FileChannel; lock opens
 * and locks it, and unlock closes the channel, which drops the lock.
 */
package app.filelock2

import java.io.File
import java.io.FileOutputStream
import java.nio.channels.FileChannel

class LockFile(filename: String) {

    private val lockFilePath: String = "$filename.lck"
    private var channel: FileChannel? = null

    fun lock() {
        // A second call while the lock is held returns at once without reopening the file.
        if (this.channel != null) {
            return
        }
        try {
            val file = File(this.lockFilePath)
            // Creates missing parent folders so the stream can open the file.
            file.parentFile?.mkdirs()
            val fos = FileOutputStream(file)
            val chan = fos.channel
            this.channel = chan
            chan?.lock()
        } catch (thr: Throwable) {
            this.channel?.close()
            this.channel = null
            throw IllegalStateException("Unable to lock file: '$lockFilePath'.", thr)
        }
    }

    fun unlock() {
        val channel = this.channel ?: return
        try {
            channel.close()
        } finally {
            this.channel = null
        }
    }
}
