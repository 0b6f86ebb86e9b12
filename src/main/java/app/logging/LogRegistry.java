/*
 * Keeps the process-wide appenders: a set that receives every dispatched event, and a map from tag
 * to a single appender that loggers look up themselves.
 */
package app.logging;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public final class LogRegistry {
    public static final CopyOnWriteArraySet<LogAppender> appenders = new CopyOnWriteArraySet<>();
    public static final ConcurrentHashMap<String, LogAppender> tagAppenders = new ConcurrentHashMap<>();

    /**
     * 向注册的 {@link LogAppender} 调用 {@link LogAppender#append2}。
     * @param event event
     */
    public static void dispatch(LogEvent event) {
        if (event == null) {
            return;
        }
        CopyOnWriteArraySet<LogAppender> appenders = LogRegistry.appenders;
        if (appenders.isEmpty()) {
            return;
        }
        // The copy-on-write set iterates a snapshot, so changes made during dispatch apply from
        // the next event; an exception from one appender stops the rest.
        for (LogAppender appender : appenders) {
            appender.append2(event);
        }
    }
}
