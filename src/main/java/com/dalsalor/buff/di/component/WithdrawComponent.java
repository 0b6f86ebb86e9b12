package com.dalsalor.buff.di.component;

import com.dalsalor.buff.mvp.contract.WithdrawContract;
import com.dalsalor.buff.mvp.ui.activity.WithdrawActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Component of WithdrawActivity: what the screen's injection calls; DaggerWithdrawComponent builds
 * it.
 */
public interface WithdrawComponent {
    void inject(WithdrawActivity withdrawActivity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder view(WithdrawContract.View view);

        WithdrawComponent build();
    }
}
