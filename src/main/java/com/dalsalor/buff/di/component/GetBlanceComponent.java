package com.dalsalor.buff.di.component;

import com.dalsalor.buff.feature.contract.IGetBlanceView;
import com.dalsalor.buff.mvp.ui.activity.NewGetBlanceActActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Component of NewGetBlanceActActivity: what the screen's injection calls;
 * DaggerGetBlanceComponent builds it.
 */
public interface GetBlanceComponent {
    void inject(NewGetBlanceActActivity newGetBlanceActActivity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder view(IGetBlanceView view);

        GetBlanceComponent build();
    }
}
