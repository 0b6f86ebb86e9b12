/*
 * Declares the injection entry point for WithdrawResultActivity and the builder contract an
 * implementation follows: supply the app component and the view, build, then call inject with the
 * activity.
 */
package com.dalsalor.buff.di.component;

import com.dalsalor.buff.mvp.contract.WithdrawResultContract;
import com.dalsalor.buff.mvp.ui.activity.WithdrawResultActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Component of WithdrawResultActivity: what the screen's injection calls;
 * DaggerWithdrawResultComponent builds it.
 */
public interface WithdrawResultComponent {
    void inject(WithdrawResultActivity withdrawResultActivity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder view(WithdrawResultContract.View view);

        WithdrawResultComponent build();
    }
}
