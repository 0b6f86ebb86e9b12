package com.dalsalor.buff.di.component;

import com.dalsalor.buff.arch.contract.ArbitrationDetailView;
import com.dalsalor.buff.mvp.ui.activity.ArbitrationDetailActivityActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Component of ArbitrationDetailActivityActivity: what the screen's injection calls;
 * ArbitrationComponentFactory builds it.
 */
public interface ArbitrationComponent {
    void inject(ArbitrationDetailActivityActivity arbitrationDetailActivityActivity);

    interface ArbitrationComponentBuilder {
        ArbitrationComponentBuilder appComponent(AppComponent appComponent);
        ArbitrationComponentBuilder view(ArbitrationDetailView view);

        ArbitrationComponent build();
    }
}
