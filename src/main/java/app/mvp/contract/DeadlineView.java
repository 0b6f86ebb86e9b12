package app.mvp.contract;

import com.jess.arms.mvp.IView;

/**
 * Times are passed as long; this interface does not fix their unit or zone.
 */
public interface DeadlineView extends IView {

    /**
     * 显示开始时间
     */
    void showStartTime(long startTime);

    /**
     * 等待超时
     */
    void onTimeout();

    /**
     * 显示结束时间
     */
    void showEndTime(long releaseSecond);

    /** The name some callers use for {@link #showEndTime}. */
    default void showCountDown(long releaseSecond) {
        showEndTime(releaseSecond);
    }

    /** Shows the message, as showToast callers expect. */
    default void showToast(String message) {
        showMessage(message);
    }
}
