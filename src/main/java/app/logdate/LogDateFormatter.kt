package app.logdate

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Formats the time of a log entry with the given pattern in the given time zone. */
class LogDateFormatter(pattern: String, timeZone: TimeZone) {
    private val format = SimpleDateFormat(pattern, Locale.US).apply { this.timeZone = timeZone }

    /**
     * SimpleDateFormat keeps mutable state and is not thread-safe, and entries may be formatted
     * from several threads at once.
     */
    @Synchronized
    fun format(millis: Long): String = format.format(Date(millis))
}
