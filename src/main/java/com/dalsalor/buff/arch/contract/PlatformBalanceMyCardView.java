package com.dalsalor.buff.arch.contract;

import android.arch.lifecycle.Lifecycle;
import android.os.Bundle;
import com.dalsalor.buff.mvp.model.entity.MyCardInfoResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of PlatformBalanceMyCardPresenter: what its screen implements; the presenter's
 * other names for those methods delegate.
 */
public interface PlatformBalanceMyCardView extends IView {
    Lifecycle provideLifecycle();
    void openBindCardPage();
    void showChangeBindConfirm();
    void showCardInfo(MyCardInfoResult data);
    void initTitle(Bundle savedInstanceState);
    void showChangeBindDialog(boolean hasBindPayPwd);

    default Lifecycle lifecycleProvider() {
        return provideLifecycle();
    }

    default void onPayPasswordVerified() {
        openBindCardPage();
    }

    default void onBindStatusChanging() {
        showChangeBindConfirm();
    }

    default void onBindStatusChecked(String message) {
        showMessage(message);
    }

    default void showMyCardInfo(MyCardInfoResult data) {
        showCardInfo(data);
    }
}
