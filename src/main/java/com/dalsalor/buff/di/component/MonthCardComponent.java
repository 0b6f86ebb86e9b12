package com.dalsalor.buff.di.component;

import com.dalsalor.buff.base.contract.MonthCardValidPeriodView;
import com.dalsalor.buff.mvp.ui.activity.MonthCardValidPeriodActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Component of MonthCardValidPeriodActivity: what the screen's injection calls;
 * MonthCardComponentFactory builds it.
 */
public interface MonthCardComponent {
    void inject(MonthCardValidPeriodActivity monthCardValidPeriodActivity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder view(MonthCardValidPeriodView view);

        MonthCardComponent build();
    }
}
