package app.common

/**
 * The log record CommonUtils keeps open until commitLog: its sections as text, and the events and
 * errors added to it, each as "type,name,value", joined by ';'.
 */
class LogRecord {
    var header = ""
    var appInfo = ""
    var sdkInfo = ""
    var deviceInfo = ""
    var networkInfo = ""
    var userInfo = ""
    var extraInfo = ""
    var events = ""
    var footer = ""

    fun addEvent(type: String?, name: String?, value: String?) {
        append(type, name, value)
    }

    fun addError(type: String?, name: String?, e: Throwable?) {
        append(type, name, e?.toString())
    }

    private fun append(type: String?, name: String?, value: String?) {
        val entry = escape(type) + "," + escape(name) + "," + escape(value)
        events = if (events.isEmpty()) entry else "$events;$entry"
    }

    companion object {
        /** A missing value is written "-"; the record's separators in a value become spaces. */
        @JvmStatic
        fun escape(s: String?): String {
            if (s.isNullOrEmpty()) {
                return "-"
            }
            return s.replace(Regex("[\\[\\](),;]"), " ")
        }
    }
}
