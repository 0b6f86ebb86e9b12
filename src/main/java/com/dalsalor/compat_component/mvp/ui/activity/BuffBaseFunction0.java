/*
 * A no-argument callback whose type picks one of three jobs on a host activity, casting the host
 * to the matching subclass. Type 0 reads the recharge phone type, 1 disposes the presenter's bank
 * request, and any other value clears the web page's upload callback.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.compat_component.mvp.model.entity.RechargeInitResult;
import com.dalsalor.compat_component.mvp.presenter.RechargeBalancePresenter;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function0;

public final class BuffBaseFunction0 implements Function0 {

    public final int type;
    public final BuffBaseActivity activity;

    public BuffBaseFunction0(BuffBaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        BuffBaseActivity buffBaseActivity = this.activity;

        // Each case assumes the host matches its type; a mismatch throws ClassCastException.
        switch (type) {
            case 0:
                RechargeInitResult.DataBean initData = ((RechargeActivity) buffBaseActivity).dataBean;
                // While no dataBean is loaded, 2 is returned as the phone type.
                return initData != null ? Integer.valueOf(initData.getPhoneType()) : Integer.valueOf(2);
            case 1:
                RechargeBalanceActivity rechargeBalanceActivity = (RechargeBalanceActivity) buffBaseActivity;
                // The presenter and its disposable may each be null, so both are checked before
                // disposing.
                RechargeBalancePresenter rechargeBalancePresenter = rechargeBalanceActivity.e;
                if (rechargeBalancePresenter != null) {
                    Disposable disposable = rechargeBalancePresenter.bankDisposable;
                    if (disposable != null) {
                        disposable.dispose();
                    }
                }
                return null;
            default:
                WebFishActivity webFishActivity = (WebFishActivity) buffBaseActivity;
                webFishActivity.clearUploadCallback();
                return null;
        }
    }
}
