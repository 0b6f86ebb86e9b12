package com.dalsalor.buff.di.component;

import com.dalsalor.buff.module.contract.BindBankView;
import com.dalsalor.buff.mvp.ui.activity.BindBankActActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Component of BindBankActActivity: what the screen's injection calls; DaggerBindBankActComponent
 * builds it.
 */
public interface BindBankActComponent {
    void inject(BindBankActActivity bindBankActActivity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder view(BindBankView view);

        BindBankActComponent build();
    }
}
