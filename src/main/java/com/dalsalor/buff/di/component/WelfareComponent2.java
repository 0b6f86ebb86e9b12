package com.dalsalor.buff.di.component;

import com.dalsalor.buff.module.contract.GameInfoWelfareView;
import com.dalsalor.buff.mvp.ui.fragment.GameInfoWelfareFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * Component of GameInfoWelfareFragment: what the screen's injection calls; WelfareComponentFactory
 * builds it.
 */
public interface WelfareComponent2 {
    void inject(GameInfoWelfareFragment gameInfoWelfareFragment);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder view(GameInfoWelfareView view);

        WelfareComponent2 build();
    }
}
