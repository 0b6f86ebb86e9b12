package com.dalsalor.buff.di.component;

import com.dalsalor.buff.common.contract.GameGiftView;
import com.dalsalor.buff.mvp.ui.fragment.GameInfoGiftFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * Component of GameInfoGiftFragment: what the screen's injection calls; ComponentHolder builds it.
 */
public interface FragmentComponent5 {
    void inject(GameInfoGiftFragment gameInfoGiftFragment);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder fragment(GameGiftView view);

        FragmentComponent5 build();
    }
}
