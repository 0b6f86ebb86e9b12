package com.dalsalor.buff.di.component;

import com.dalsalor.buff.common.contract.GameInfoOpenServiceView;
import com.dalsalor.buff.mvp.ui.fragment.GameInfoOpenServiceFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * Component of GameInfoOpenServiceFragment: what the screen's injection calls;
 * OpenServiceComponentFactory builds it.
 */
public interface OpenServiceComponent {
    void inject(GameInfoOpenServiceFragment gameInfoOpenServiceFragment);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder view(GameInfoOpenServiceView view);

        OpenServiceComponent build();
    }
}
