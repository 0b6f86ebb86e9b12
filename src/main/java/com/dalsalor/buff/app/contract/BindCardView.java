package com.dalsalor.buff.app.contract;

import android.arch.lifecycle.Lifecycle;
import com.dalsalor.buff.mvp.model.entity.BankTypeResult;
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceBindCardCodeResult;
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceBindCardResult;
import com.jess.arms.mvp.IView;
import java.util.List;

/**
 * View contract of PlatformBalanceBindCardPresenter: what its screen implements; the presenter's
 * other names for those methods delegate.
 */
public interface BindCardView extends IView {
    void showSelectBankDialog(List<BankTypeResult> banks);
    Lifecycle getLifecycleProvider();
    void onCodeSendSuccess(PlatformBalanceBindCardCodeResult result);
    void onBindCardResult(PlatformBalanceBindCardResult result);

    default void showBankTypes(List<BankTypeResult> banks) {
        showSelectBankDialog(banks);
    }

    default Lifecycle lifecycleProvider() {
        return getLifecycleProvider();
    }

    default void showBindCode(PlatformBalanceBindCardCodeResult result) {
        onCodeSendSuccess(result);
    }

    default void showBindResult(PlatformBalanceBindCardResult result) {
        onBindCardResult(result);
    }
}
