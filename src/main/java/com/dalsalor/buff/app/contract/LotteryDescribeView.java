package com.dalsalor.buff.app.contract;

import android.arch.lifecycle.Lifecycle;
import com.dalsalor.buff.mvp.model.entity.LotteryDescribeResult;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;

/**
 * View contract of LotteryDescribePresenter: what its screen implements; the presenter's other
 * names for those methods delegate.
 */
public interface LotteryDescribeView extends IView {
    void showResult(LotteryDescribeResult result);
    void injectComponent(AppComponent appComponent);
    Lifecycle provideLifecycle();
    void showToast(String message);

    default void showDescribe(LotteryDescribeResult result) {
        showResult(result);
    }
}
