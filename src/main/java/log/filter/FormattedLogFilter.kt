package log.filter

import logfilter.MessageFilter
import logformat.LogFormatter

// Extension of LogFilter that also formats messages via a LogFormatter.
open class FormattedLogFilter(
    // Logging level that this filter accepts.
    level: Int,
    // Underlying message filter.
    filter: MessageFilter,
    // Formatter responsible for converting raw log data into a displayable string.
    val formatter: LogFormatter
) : LogFilter(level, filter) {
    // Formats a log message by delegating to the associated formatter.
    fun format(priority: Int,tag: String?, message: String): String {
        // No filter is applied here. The tag is passed to the formatter as given, including null.
        return formatter.format(priority, tag, message)
    }

}
