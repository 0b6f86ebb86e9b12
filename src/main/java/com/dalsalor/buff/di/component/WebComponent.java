package com.dalsalor.buff.di.component;

import com.dalsalor.buff.mvp.contract.WebContract;
import com.dalsalor.buff.mvp.ui.activity.WebActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Component of WebActivity: what the screen's injection calls; WebComponentFactory builds it.
 */
public interface WebComponent {
    void inject(WebActivity webActivity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder view(WebContract.View view);

        WebComponent build();
    }
}
