package com.dalsalor.buff.di.component;

import com.dalsalor.buff.mvp.contract.WithdrawRecordContract;
import com.dalsalor.buff.mvp.ui.activity.WithdrawRecordActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Component of WithdrawRecordActivity: what the screen's injection calls;
 * DaggerWithdrawRecordComponent builds it.
 */
public interface WithdrawRecordComponent {
    void inject(WithdrawRecordActivity withdrawRecordActivity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder view(WithdrawRecordContract.View view);

        WithdrawRecordComponent build();
    }
}
