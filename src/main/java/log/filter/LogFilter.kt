package log.filter

import logfilter.LevelFilter
import logfilter.MessageFilter

// Log tree that combines a level filter with a message filter.
open class LogFilter(
    // Logging level that this filter accepts.
    level: Int,
    // Message filter applied when evaluating log entries.
    val filter: MessageFilter
) : timber.log.Timber.Tree() {
    // Internal level filter used to decide whether a message passes based on tag and priority.
    val levelFilter = LevelFilter(level)
    
    // Determines whether the given priority should be processed by this filter.
    override fun isLoggable(priority: Int) = isLoggable("", priority)

    // Delegates to the level filter and the custom filter to decide if the log message should be accepted.
    override fun isLoggable(tag: String?, priority: Int): Boolean =
        levelFilter.accepts(priority, tag) && filter.accepts(priority, tag)

    // Lets the message filter decide on the complete log entry.
    public override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Only the message filter decides here. The level filter is not consulted for full
        // entries.
        filter.accepts(priority, tag, message, t)
    }


}
