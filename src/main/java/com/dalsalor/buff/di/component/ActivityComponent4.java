package com.dalsalor.buff.di.component;

import com.dalsalor.buff.module.contract.AccountSecurityView;
import com.dalsalor.buff.mvp.ui.activity.AccountSecurityActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Component of AccountSecurityActivity: what the screen's injection calls;
 * ComponentBuilderProvider builds it.
 */
public interface ActivityComponent4 {
    void inject(AccountSecurityActivity accountSecurityActivity);

    interface ComponentBuilder {
        ComponentBuilder appComponent(AppComponent appComponent);
        ComponentBuilder view(AccountSecurityView view);

        ActivityComponent4 build();
    }
}
