/*
 * Declares a logging front end in which every call takes a message and varargs, and variants add
 * an explicit int level, a list of tags, a Throwable, or several of these.
 */
package app.logging;

import java.util.List;

/**
 * In LoggerBase every method ends in one dispatch call. Messages use {} placeholders filled from
 * args in order.
 */
public interface Logger {
    /**
     * The level is a plain int, and nothing here limits its range.
     */
    void logLevelTags(int level, List<String> tags, String message, Object... args);

    void infoTags(List<String> tags, String message, Object... args);

    void warn(String message, Object... args);

    void error(Throwable throwable, String message, Object... args);

    /**
     * Here the Throwable follows the message, while error and errorWithThrowable take it first.
     */
    void errorTags(List<String> tags, String message, Throwable throwable, Object... args);

    void debugTags(List<String> tags, String message, Object... args);

    void verboseTags(List<String> tags, String message, Object... args);

    /**
     * Takes only args and no message string.
     */
    void warnUiThread(Object... args);

    void logLevelWithThrowable(int level, Throwable throwable, String message, Object... args);

    void logAt(int level, List<String> tags, String message, Object... args);

    /**
     * 事件结构空时的情况
     * @param tags tags
     * @param args args
     */
    void logNullEvent(List tags, Object... args);

    void logWithThrowable(int level, List<String> tags, String message, Throwable throwable, Object... args);

    void errorWithThrowable(Throwable throwable, String message, Object... args);

    void verbose(String message, Object... args);

    /**
     * Despite its name, this takes an explicit level, giving it the same parameter list as logAt.
     */
    void info(int level, List<String> tags, String message, Object... args);

    void debug(String message, Object... args);
}
