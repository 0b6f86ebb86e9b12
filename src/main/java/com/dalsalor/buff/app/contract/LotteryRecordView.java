package com.dalsalor.buff.app.contract;

import android.arch.lifecycle.Lifecycle;
import com.dalsalor.buff.mvp.model.entity.GameFanAccountResult;
import com.dalsalor.buff.mvp.model.entity.LotteryRecordResult;
import com.jess.arms.mvp.IView;
import java.util.List;

/**
 * View contract of LotteryRecordPresenter: what its screen implements; the presenter's other names
 * for those methods delegate.
 */
public interface LotteryRecordView extends IView {
    Lifecycle getViewLifecycle();
    void showPrizeList(List<LotteryRecordResult> dataList, int page, int pages);
    void showEmptyView();
    void onPrizeResult(LotteryRecordResult data, boolean refresh);
    void showAccountSelector(List<GameFanAccountResult> data, LotteryRecordResult prize);

    default Lifecycle lifecycleProvider() {
        return getViewLifecycle();
    }

    default void showRecords(List<LotteryRecordResult> dataList, int page, int pages) {
        showPrizeList(dataList, page, pages);
    }

    default void showEmpty() {
        showEmptyView();
    }

    default void showReceiveResult(LotteryRecordResult data, boolean refresh) {
        onPrizeResult(data, refresh);
    }

    default void showAccounts(List<GameFanAccountResult> data, LotteryRecordResult prize) {
        showAccountSelector(data, prize);
    }
}
