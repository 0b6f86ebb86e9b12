package com.dalsalor.buff.app.contract;

import android.arch.lifecycle.Lifecycle;
import com.dalsalor.buff.mvp.model.entity.BoxBarrageResult;
import com.dalsalor.buff.mvp.model.entity.LotteryBoxResult;
import com.dalsalor.buff.mvp.model.eumu.BoxType;
import com.jess.arms.mvp.IView;
import java.util.List;

/**
 * View contract of LotteryMainPresenter: what its screen implements; the presenter's other names
 * for those methods delegate.
 */
public interface LotteryMainView extends IView {
    void showBoxes(List<LotteryBoxResult> boxes);
    void showUserPropCounts(int popularCount, int treasureCount);
    void showBarrages(BoxType boxType, List<BoxBarrageResult> barrages);
    void openLotteryDraw(String boxId, String activityId);
    Lifecycle provideLifecycle();

    default void showPropNum(int popularCount, int treasureCount) {
        showUserPropCounts(popularCount, treasureCount);
    }

    default void onNeedLogin() {
        // The screen has no handler for this call, so it does nothing.
    }

    default void showBox(BoxType boxType, List<BoxBarrageResult> barrages) {
        showBarrages(boxType, barrages);
    }

    default void onOpenBoxSuccess(String boxId, String activityId) {
        openLotteryDraw(boxId, activityId);
    }
}
