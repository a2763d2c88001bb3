package app.logcore

import app.logdate.LogDateFormatter
import java.util.TimeZone

/** Settings shared by the log writers: the formatter of the entries' time. */
class LogConfigurator private constructor() {

    /**
     * FileLogger reads this property on every entry, so assigning a new formatter applies from the
     * next line written.
     */
    var dateFormatter: LogDateFormatter = LogDateFormatter("dd-MM HH:mm:ss", TimeZone.getDefault())

    companion object {
        private val shared = LogConfigurator()

        fun getInstance(): LogConfigurator = shared
    }
}
