package com.dalsalor.buff.di.component;

import com.dalsalor.buff.module.contract.AccountCancelView;
import com.dalsalor.buff.mvp.ui.activity.AccountCancelActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Component of AccountCancelActivity: what the screen's injection calls; DaggerComponentFactory
 * builds it.
 */
public interface ActivityComponent17 {
    void inject(AccountCancelActivity accountCancelActivity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder view(AccountCancelView view);

        ActivityComponent17 build();
    }
}
