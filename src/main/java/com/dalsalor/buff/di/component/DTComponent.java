package com.dalsalor.buff.di.component;

import com.dalsalor.buff.base.contract.DTView;
import com.dalsalor.buff.mvp.ui.activity.DTActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Component of DTActivity: what the screen's injection calls; DaggerDTComponent builds it.
 */
public interface DTComponent {
    void inject(DTActivity dTActivity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder view(DTView view);

        DTComponent build();
    }
}
