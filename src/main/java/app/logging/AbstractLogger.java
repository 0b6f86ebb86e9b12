/*
 * Builds a LogEvent from a level, priority, tags, throwable and a message with {} placeholders,
 * then hands it to the global appenders in LogRegistry and to the appender registered under this
 * logger's tag. format fills the placeholders and never throws. dispatch does no work when neither
 * kind of appender is registered. Each instance owns a default tag list that comes before any
 * caller tags.
 */
package app.logging;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 输出LogEvent.
 */
public abstract class AbstractLogger implements Logger {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();
    public final ArrayList<String> defaultTags = new ArrayList<>();
    public String tag;

    {
        // Runs before any constructor body, so every instance, subclasses included, starts with
        // one identity tag built from its hash code.
        defaultTags.add("logger@" + hashCode());
    }

    public AbstractLogger() {
    }

    /**
     * 替换消息中的 {} 占位符。
     * 捕获替换时抛出的任何 throwable 并返回原始消息。
     * @param message 包含占位符的消息
     * @param args 替换占位符的参数
     * @return 格式化后的消息。如果格式化失败，则为原始消息。
     */
    public static String format(String message, Object... args) {
        try {
            StringBuilder result = new StringBuilder();
            // With no args or no placeholder the message is copied unchanged; a null message or
            // null args array throws here and lands in the catch, so the input comes back as is.
            if (args.length == 0 || !message.contains("{}")) {
                result.append(message);
            } else {
                int argIndex = 0;
                int length = message.length();
                char current;
                char next;
                for (int i = 0; i < length; i++) {
                    current = message.charAt(i);
                    next = (i < length - 1) ? message.charAt(i + 1) : ' ';
                    if (current == '{' && next == '}') {
                        // Placeholders beyond the supplied args are dropped, so format("a{}b{}",
                        // 1) gives "a1b"; extra args are ignored and a null arg prints as nothing.
                        if (argIndex < args.length) {
                            Object arg = args[argIndex++];
                            String value = arg != null ? arg.toString() : "";
                            result.append(value);
                        }
                        i++; // 跳过 '}'
                    } else {
                        result.append(current);
                    }
                }
            }
            message = result.toString();
        } catch (Throwable t) {
            //noop
        }
        return message;
    }

    /**
     * 分发一个事件。
     * @param level level
     * @param priority priority
     * @param tags tags
     * @param throwable throwable
     * @param message message
     * @param args args
     */
    public void dispatch(int level, int priority, List<String> tags, Throwable throwable, String message, Object... args) {
        boolean appenders = LogRegistry.appenders.isEmpty();
        boolean tagAppenders = LogRegistry.tagAppenders.isEmpty();
        if (appenders && tagAppenders) {
            return;
        }
        LogEvent event = new LogEvent();
        // 组成对象message
        event.time = System.currentTimeMillis();
        event.tag = tag;
        event.level = level;
        event.priority = priority;
        event.threadName = Thread.currentThread().getName();
        event.throwable = throwable;

        // Without caller tags the event holds this logger's own defaultTags list; with tags a new
        // list gets the defaults first, then the caller's, leaving defaultTags unchanged.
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
        String tag2 = tag;
        // The null and empty check must come first because ConcurrentHashMap.get rejects a null
        // key.
        LogAppender appender = (tag2 == null || tag2.length() <= 0) ? null : LogRegistry.tagAppenders.get(tag2);
        if (appender != null) {
            appender.append2(event);
        }
    }
}
