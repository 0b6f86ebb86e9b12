package com.dalsalor.buff.app.contract;

import android.arch.lifecycle.Lifecycle;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.buff.mvp.model.entity.BoxOpenResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of LotteryDrawPresenter: what its screen implements; the presenter's other names
 * for those methods delegate.
 */
public interface LotteryDrawView extends IView {
    void restartDraw();
    void showBoxOpenResult(BoxOpenResult data);
    void setResultData(BaseDataModel<BoxOpenResult> data);
    Lifecycle getPageLifecycle();

    default void onDrawSuccess() {
        restartDraw();
    }

    default void showBoxOpen(BoxOpenResult data) {
        showBoxOpenResult(data);
    }

    default void showFailure(BaseDataModel<BoxOpenResult> data) {
        setResultData(data);
    }
}
