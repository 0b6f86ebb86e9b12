package com.dalsalor.buff.di.component;

import com.dalsalor.buff.core.contract.VipWebContract;
import com.dalsalor.buff.mvp.ui.activity.VipWebActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Component of VipWebActivity: what the screen's injection calls; ActivityComponentFactory builds
 * it.
 */
public interface VipWebComponent {
    void inject(VipWebActivity vipWebActivity);

    interface VipWebComponentBuilder {
        VipWebComponentBuilder appComponent(AppComponent appComponent);
        VipWebComponentBuilder view(VipWebContract.View view);

        VipWebComponent build();
    }
}
