/*
 * Forwards java.util.logging records to AndroidLogger and maps each record's level through
 * LogLevelMapper. close and flush do nothing because the handler holds no buffer.
 */
package app.tls

import java.util.logging.Handler
import java.util.logging.LogRecord

internal object PlatformLogHandler : Handler() {
    override fun close() {
    }

    override fun flush() {
    }

    override fun publish(record: LogRecord) {
        val loggerName: String = record.loggerName
        val androidLevel: Int = LogLevelMapper.levelOf(record)
        val message: String = record.message

        AndroidLogger.log(loggerName, androidLevel, message, record.thrown)
    }
}
