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
     * 显示结束时间
     */
    void showEndTime(long endTime);

    /**
     * 刷新
     */
    void onRefresh();

    /**
     * 等待超时
     */
    void onTimeout();

    /**
     * 提示
     */
    void showToast(String msg);

}
