package app.logging;

public interface LogAppender {

    /**
     * 打印日志的方法
     * @param event event
     */
    void append2(LogEvent event);
}
