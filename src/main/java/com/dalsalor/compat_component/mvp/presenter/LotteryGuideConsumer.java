/*
 * Passes a lottery-guide response to the HomeDialogManager singleton. A present, non-failed
 * BaseDataModel forwards its data, and a null or failed one forwards null; the showNow flag from
 * construction goes along unchanged.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.compat_component.mvp.model.entity.LotteryGuideResult;

import homedialog.HomeDialogManager;
import io.reactivex.functions.Consumer;

public final class LotteryGuideConsumer implements Consumer {

    public final boolean showNow;

    public LotteryGuideConsumer(boolean showNow) {
        this.showNow = showNow;
    }

    @Override
    public final void accept(Object obj) {
        BaseDataModel baseDataModel = (BaseDataModel) obj;
        HomeDialogManager manager = HomeDialogManager.Holder.INSTANCE;
        boolean showNow = this.showNow;
        if (baseDataModel != null && !baseDataModel.isFail()) {
            // getData is cast to LotteryGuideResult, so any other payload type throws
            // ClassCastException before the manager is called.
            LotteryGuideResult data = (LotteryGuideResult) baseDataModel.getData();
            manager.onLotteryGuideResult(data, showNow);
            return;
        }
        manager.onLotteryGuideResult(null, showNow);
    }
}
