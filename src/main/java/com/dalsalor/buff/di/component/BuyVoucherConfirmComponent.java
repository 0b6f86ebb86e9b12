package com.dalsalor.buff.di.component;

import com.dalsalor.buff.mvp.contract.BuyVoucherConfirmView;
import com.dalsalor.buff.mvp.ui.activity.BuyVoucherConfirmActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Component of BuyVoucherConfirmActivity: what the screen's injection calls;
 * DaggerBuyVoucherConfirmComponent builds it.
 */
public interface BuyVoucherConfirmComponent {
    void inject(BuyVoucherConfirmActivity buyVoucherConfirmActivity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder view(BuyVoucherConfirmView view);

        BuyVoucherConfirmComponent build();
    }
}
