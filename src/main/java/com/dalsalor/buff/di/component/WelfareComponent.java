package com.dalsalor.buff.di.component;

import com.dalsalor.buff.feature.contract.IWelfareView;
import com.dalsalor.buff.mvp.ui.activity.NewWelfareActActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Component of NewWelfareActActivity: what the screen's injection calls; DaggerWelfareComponent
 * builds it.
 */
public interface WelfareComponent {
    void inject(NewWelfareActActivity newWelfareActActivity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder view(IWelfareView view);

        WelfareComponent build();
    }
}
