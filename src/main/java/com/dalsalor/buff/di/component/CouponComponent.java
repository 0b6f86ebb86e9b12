package com.dalsalor.buff.di.component;

import com.dalsalor.buff.feature.contract.ICouponView;
import com.dalsalor.buff.mvp.ui.activity.NewCouponActActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Component of NewCouponActActivity: what the screen's injection calls; DaggerCouponComponent
 * builds it.
 */
public interface CouponComponent {
    void inject(NewCouponActActivity newCouponActActivity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder view(ICouponView view);

        CouponComponent build();
    }
}
