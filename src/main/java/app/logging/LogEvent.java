package app.logging;

import java.util.List;

/**
 * One log record handed from a logger to the registered {@link LogAppender}s: when and on which
 * thread it was made, its tag, level, priority and tags, the formatted message and the throwable.
 */
public final class LogEvent {
    public long time;
    public String tag;
    public int level;
    public int priority;
    public String threadName;
    public Throwable throwable;
    public List<String> tags;
    public String message;

    public String getMessage() {
        return message;
    }
}
