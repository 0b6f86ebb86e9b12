package com.dalsalor.buff.di.component;

import com.dalsalor.buff.feature.contract.IOpenSerView;
import com.dalsalor.buff.mvp.ui.activity.NewOpenSerActActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Component of NewOpenSerActActivity: what the screen's injection calls; DaggerOpenSerComponent
 * builds it.
 */
public interface OpenSerComponent {
    void inject(NewOpenSerActActivity newOpenSerActActivity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder view(IOpenSerView view);

        OpenSerComponent build();
    }
}
