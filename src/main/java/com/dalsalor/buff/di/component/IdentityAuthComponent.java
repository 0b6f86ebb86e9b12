package com.dalsalor.buff.di.component;

import com.dalsalor.buff.core.contract.IdentityAuthActivityView;
import com.dalsalor.buff.mvp.ui.activity.IdentityAuthActivityActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Component of IdentityAuthActivityActivity: what the screen's injection calls;
 * DaggerIdentityAuthComponent builds it.
 */
public interface IdentityAuthComponent {
    void inject(IdentityAuthActivityActivity identityAuthActivityActivity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder view(IdentityAuthActivityView view);

        IdentityAuthComponent build();
    }
}
