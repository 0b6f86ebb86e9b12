package com.dalsalor.buff.di.component;

import com.dalsalor.buff.core.contract.VerifiedView;
import com.dalsalor.buff.mvp.ui.activity.VerifiedActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Component of VerifiedActivity: what the screen's injection calls; VerifiedComponent builds it.
 */
public interface VerifiedComponentBuilder {
    void inject(VerifiedActivity verifiedActivity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder view(VerifiedView view);

        VerifiedComponentBuilder build();
    }
}
