package com.dalsalor.buff.di.component;

import com.dalsalor.buff.module.contract.RechargeQQCoinView;
import com.dalsalor.buff.mvp.ui.activity.RechargeQQCoinActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Component of RechargeQQCoinActivity: what the screen's injection calls;
 * DaggerRechargeQQCoinComponent builds it.
 */
public interface RechargeQQCoinComponent {
    void inject(RechargeQQCoinActivity rechargeQQCoinActivity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder view(RechargeQQCoinView view);

        RechargeQQCoinComponent build();
    }
}
