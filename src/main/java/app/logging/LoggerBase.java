/*
 * Maps each convenience log method onto one dispatch(level, priority, tags, throwable, message,
 * args) call and provides a lazily built shared logger. These methods are all final, so a subclass
 * can change behaviour only by overriding dispatch. Priorities used: 1 for logAt and its callers,
 * 2 for verboseTags, 3 for info, 4 for logWithThrowable and its callers, 5 for error.
 */
package app.logging;

import java.util.List;

public class LoggerBase extends AbstractLogger {
    /**
     * Mode 0 goes through computeOnce, so the first getInstance call creates one BroadcastLogger
     * and later calls return that same object.
     */
    public static final LazyValue instanceHolder = new LazyValue(0) {
        @Override
        public Object create(Object... input) {
            return new BroadcastLogger();
        }
    };

    public LoggerBase() {
    }

    public static Logger getInstance() {
        return (Logger) instanceHolder.get();
    }

    @Override
    public final void debug(String message, Object... args) {
        // Ends as dispatch with level 1 and priority 4, the same route as logWithThrowable with no
        // tags or throwable.
        logLevelTags(1, null, message, args);
    }

    @Override
    public final void logLevelTags(int level, List<String> tags, String message, Object... args) {
        logWithThrowable(level, tags, message, null, args);
    }

    @Override
    public final void logLevelWithThrowable(int level, Throwable throwable, String message, Object... args) {
        logWithThrowable(level, null, message, throwable, args);
    }

    @Override
    public final void logWithThrowable(int level, List<String> tags, String message, Throwable throwable, Object... args) {
        dispatch(level, 4, tags, throwable, message, args);
    }

    @Override
    public final void info(int level, List<String> tags, String message, Object... args) {
        dispatch(level, 3, tags, null, message, args);
    }

    @Override
    public final void warn(String message, Object... args) {
        // Level 1, priority 1, no tags; verbose and debugTags use the same priority with level 0.
        logAt(1, null, message, args);
    }

    @Override
    public final void error(Throwable throwable, String message, Object... args) {
        dispatch(0, 5, null, throwable, message, args);
    }

    @Override
    public final void verbose(String message, Object... args) {
        logAt(0, null, message, args);
    }

    @Override
    public final void debugTags(List<String> tags, String message, Object... args) {
        logAt(0, tags, message, args);
    }

    @Override
    public final void logAt(int level, List<String> tags, String message, Object... args) {
        dispatch(level, 1, tags, null, message, args);
    }

    @Override
    public final void errorTags(List<String> tags, String message, Throwable throwable, Object... args) {
        logWithThrowable(0, tags, message, throwable, args);
    }

    @Override
    public final void errorWithThrowable(Throwable throwable, String message, Object... args) {
        errorTags(null, message, throwable, args);
    }

    @Override
    public final void verboseTags(List<String> tags, String message, Object... args) {
        dispatch(0, 2, tags, null, message, args);
    }

    @Override
    public final void infoTags(List<String> tags, String message, Object... args) {
        info(0, tags, message, args);
    }

    @Override
    public final void logNullEvent(List tags, Object... args) {
        // The fixed message has no placeholders, so format returns it unchanged and the args never
        // appear in the text.
        errorTags(tags, "Event is null", null, args);
    }

    @Override
    public final void warnUiThread(Object... args) {
        info(1, null, "can't run in ui thread", args);
    }
}
