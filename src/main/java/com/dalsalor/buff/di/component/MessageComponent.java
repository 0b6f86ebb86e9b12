package com.dalsalor.buff.di.component;

import com.dalsalor.buff.base.contract.MessageView;
import com.dalsalor.buff.mvp.ui.activity.MessageActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Component of MessageActivity: what the screen's injection calls; DaggerMessageComponent builds
 * it.
 */
public interface MessageComponent {
    void inject(MessageActivity messageActivity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder view(MessageView view);

        MessageComponent build();
    }
}
