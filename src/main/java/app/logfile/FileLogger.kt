package app.logfile

import app.logcore.LogConfigurator
import app.logoptions.FileLogOptions
import java.io.File
import java.io.IOException
import java.util.logging.FileHandler
import java.util.logging.Formatter
import java.util.logging.LogRecord
import timber.log.Timber

/**
 * Writes every Timber log entry to rotating files: "time priority/tag: message", one a line, with
 * the options given to init.
 */
object FileLogger {

    /**
     * Indexed by the android.util.Log priority (VERBOSE 2 to ASSERT 7). Indexes 0 and 1 are
     * padding, and anything outside the array logs as "?".
     */
    private val priorities = arrayOf("", "", "V", "D", "I", "W", "E", "A")

    @JvmStatic
    @Throws(IOException::class)
    fun init(options: FileLogOptions) {
        // FileHandler throws IOException when the directory does not exist, so it is created
        // first.
        File(options.directory).mkdirs()
        // fileSizeMb must stay below 2048, or the Int byte count overflows. For example, 5 gives 5
        // * 1024 * 1024 = 5242880 bytes.
        val handler = FileHandler(
            File(options.directory, options.fileName).path,
            options.fileSizeMb * 1024 * 1024, options.maxFiles, options.append
        )
        handler.formatter = object : Formatter() {
            override fun format(record: LogRecord): String {
                val text = record.message
                // A recordLimit of 0 or less keeps the whole text. The cut also counts the
                // "priority/tag: " prefix, so a limit of 5 turns "I/tag: hello" into "I/tag".
                val line = if (options.recordLimit in 1 until text.length) text.substring(0, options.recordLimit) else text
                return LogConfigurator.getInstance().dateFormatter.format(record.millis) + " " + line + "\n"
            }
        }
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                val p = priorities.getOrElse(priority) { "?" }
                handler.publish(LogRecord(java.util.logging.Level.ALL, "$p/${tag ?: ""}: $message"))
                handler.flush()
            }
        })
    }
}
