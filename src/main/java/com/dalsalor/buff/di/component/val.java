package com.dalsalor.buff.di.component;

import com.dalsalor.buff.mvp.ui.activity.PlatformBalanceMyCardActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Component of PlatformBalanceMyCardActivity: what the screen's injection calls;
 * DaggerPlatformBalanceMyCardComponent builds it.
 */
public interface val {
    void inject(PlatformBalanceMyCardActivity platformBalanceMyCardActivity);
}
