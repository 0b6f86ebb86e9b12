package com.dalsalor.buff.arch.contract;

import android.arch.lifecycle.Lifecycle;
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceResult;
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceSecurityCodeResult;
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceUserStatusResult;
import com.dalsalor.buff.mvp.model.eumu.PlatformBalanceBindCardType;
import com.dalsalor.buff.mvp.model.eumu.PlatformBalanceTurnoverType;
import com.jess.arms.mvp.IView;

/**
 * View contract of PlatformBalancePresenter: what its screen implements; the presenter's other
 * names for those methods delegate.
 */
public interface PlatformBalanceView extends IView {
    void showBalance(PlatformBalanceResult balance);
    Lifecycle provideLifecycle();
    void openTurnoverPage(PlatformBalanceTurnoverType type, PlatformBalanceUserStatusResult data);
    void openMyCardPage();
    void showBindCardResult(PlatformBalanceBindCardType type);
    void dismissDialog();
    void showSecurityDialog(PlatformBalanceSecurityCodeResult result);
    void openVerifiedPage();
    void openBindUserPage(String trueName);

    default Lifecycle lifecycleProvider() {
        return provideLifecycle();
    }

    default void showTurnoverStatus(PlatformBalanceTurnoverType type, PlatformBalanceUserStatusResult data) {
        openTurnoverPage(type, data);
    }

    default void showStatusPrompt() {
        openMyCardPage();
    }

    default void showTrueName(String message) {
        showMessage(message);
    }

    default void showBindCardType(PlatformBalanceBindCardType type) {
        showBindCardResult(type);
    }

    default void showAlternateStatus() {
        dismissDialog();
    }

    default void showSecurityCode(PlatformBalanceSecurityCodeResult result) {
        showSecurityDialog(result);
    }

    default void onUnlockCodeVerified() {
        openVerifiedPage();
    }
}
