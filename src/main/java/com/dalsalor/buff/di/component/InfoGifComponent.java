package com.dalsalor.buff.di.component;

import com.dalsalor.buff.feature.contract.IInfoGifView;
import com.dalsalor.buff.mvp.ui.activity.NewInfoGifActActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Component of NewInfoGifActActivity: what the screen's injection calls; DaggerInfoGifComponent
 * builds it.
 */
public interface InfoGifComponent {
    void inject(NewInfoGifActActivity newInfoGifActActivity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder view(IInfoGifView view);

        InfoGifComponent build();
    }
}
