package com.dalsalor.buff.di.component;

import com.dalsalor.buff.arch.contract.ApplyArbitrationView;
import com.dalsalor.buff.mvp.ui.activity.ApplyArbitrationActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Component of ApplyArbitrationActivity: what the screen's injection calls; ComponentFactory2
 * builds it.
 */
public interface ActivityComponent6 {
    void inject(ApplyArbitrationActivity applyArbitrationActivity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder view(ApplyArbitrationView view);

        ActivityComponent6 build();
    }
}
