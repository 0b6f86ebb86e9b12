package com.dalsalor.buff.di.component;

import com.dalsalor.buff.core.contract.TranceBalanceView;
import com.dalsalor.buff.mvp.ui.activity.TranceBalanceActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Component of TranceBalanceActivity: what the screen's injection calls;
 * DaggerTranceBalanceComponent builds it.
 */
public interface TranceBalanceComponent {
    void inject(TranceBalanceActivity tranceBalanceActivity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder view(TranceBalanceView view);

        TranceBalanceComponent build();
    }
}
