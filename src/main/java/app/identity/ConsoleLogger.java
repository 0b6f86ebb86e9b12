/*
 * Sends log events to Android's logcat under the fixed tag "AppLog", picking the priority from the
 * event level. Building one immediately writes a level-1 event carrying the sender's config
 * through the same path.
 */
package app.identity;

import android.util.Log;

import app.logging.LogAppender;
import app.logging.LogEvent;

public final class ConsoleLogger implements LogAppender {
    public ConsoleLogger(EventSender eventSender) {
        LogEvent event = new LogEvent();
        event.timestamp = System.currentTimeMillis();
        event.config = eventSender.config;
        event.level = 1;
        event.threadName = Thread.currentThread().getName();
        event.message = StringUtils.newBuilder("Console logger debug is:").append(false).toString();
        // Level 1 matches no case in append, so this startup message goes out at debug priority.
        append(event);
    }

    @Override
    public final void append(LogEvent event) {
        // Level 3 logs at warn and levels 4 and 5 at error, each with the throwable. Level 2 and
        // every unmatched level, such as 0 or 1, omit it.
        switch (event.level) {
            case 2:
                Log.i("AppLog", event.getMessage());
                break;
            case 3:
                Log.w("AppLog", event.getMessage(), event.throwable);
                break;
            case 4:
            case 5:
                Log.e("AppLog", event.getMessage(), event.throwable);
                break;
            default:
                Log.d("AppLog", event.getMessage());
        }
    }
}
