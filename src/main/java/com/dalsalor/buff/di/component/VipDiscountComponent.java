package com.dalsalor.buff.di.component;

import com.dalsalor.buff.core.contract.VipDiscountContract;
import com.dalsalor.buff.mvp.ui.activity.VipDiscountActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Component of VipDiscountActivity: what the screen's injection calls; DaggerActivityComponent
 * builds it.
 */
public interface VipDiscountComponent {
    void inject(VipDiscountActivity vipDiscountActivity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder view(VipDiscountContract.View view);

        VipDiscountComponent build();
    }
}
