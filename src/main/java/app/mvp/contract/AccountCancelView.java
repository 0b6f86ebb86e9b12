package app.mvp.contract;

import com.jess.arms.mvp.IView;

/**
 * Times are passed as long; this interface does not fix their unit or zone.
 */
public interface AccountCancelView extends IView {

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

    /**
     * 倒计时结束，可重新获取验证码
     */
    void onRefresh();

    /** The name the code countdown's ticks use for {@link #showStartTime}: the seconds left. */
    default void showCountDown(long remaining) {
        showStartTime(remaining);
    }

    /** The name the code countdown's end uses for {@link #onRefresh}. */
    @Override
    default void hideLoading() {
        onRefresh();
    }

    /** Shows the message, as showToast callers expect. */
    default void showToast(String message) {
        showMessage(message);
    }
}
