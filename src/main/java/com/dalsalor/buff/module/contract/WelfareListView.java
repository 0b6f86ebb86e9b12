package com.dalsalor.buff.module.contract;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import com.dalsalor.buff.mvp.model.entity.WelfareListTypeResult;
import com.jess.arms.mvp.IView;
import java.util.List;

/**
 * View contract of WelfareListPresenter: what its screen implements; the presenter's other names
 * for those methods delegate.
 */
public interface WelfareListView extends IView {
    void showWelfare(List<Object> data, List<WelfareListTypeResult> typeList);
    Lifecycle provideLifecycle();

    default Context getContext() {
        return (Context) this;
    }

    default void showWelfareList(List<Object> data, List<WelfareListTypeResult> typeList) {
        showWelfare(data, typeList);
    }
}
