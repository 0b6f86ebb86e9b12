/*
 * Replaces the inherited dispatch so an event reaches the global set through LogRegistry and then
 * every tag appender, whatever its key. LoggerBase.getInstance builds this class, and every
 * LoggerBase log method is final and ends in dispatch, so each call on that shared logger takes
 * this path.
 */
package app.logging;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 将所有日志通过 {@link LogRegistry} 广播出去。
 */
public final class BroadcastLogger extends LoggerBase {
    @Override
    public final void dispatch(int flags, int level, List<String> tags, Throwable throwable, String message, Object... args) {
        CopyOnWriteArraySet<LogAppender> appenders = LogRegistry.appenders;
        ConcurrentHashMap<String, LogAppender> tagAppenders = LogRegistry.tagAppenders;

        boolean isEmptyAppends = appenders.isEmpty();
        boolean isEmptyTagAppenders = tagAppenders.isEmpty();
        if (isEmptyAppends && isEmptyTagAppenders) {
            return;
        }

        LogEvent event = new LogEvent();
        // 组成对象message
        event.time = System.currentTimeMillis();
        // The first parameter fills event.level and the second fills event.priority, the same
        // order AbstractLogger uses; event.tag is not set here.
        event.level = flags;
        event.priority = level;
        event.threadName = Thread.currentThread().getName();
        event.throwable = throwable;
        ArrayList<String> parseTags = defaultTags;
        if (tags != null && tags.size() > 0) {
            ArrayList<String> strings = new ArrayList<>();
            strings.addAll(defaultTags);
            strings.addAll(tags);
            parseTags = strings;
        }
        event.tags = parseTags;
        event.message = format(message, args);
        // 触发发布，输出日志
        LogRegistry.dispatch(event);
        for (LogAppender appender : tagAppenders.values()) {
            appender.append2(event);
        }
    }
}
