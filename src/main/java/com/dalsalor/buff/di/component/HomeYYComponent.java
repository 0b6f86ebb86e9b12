package com.dalsalor.buff.di.component;

import com.dalsalor.buff.core.contract.HomeYYView;
import com.dalsalor.buff.mvp.ui.fragment.HomeYYFragmentFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * Component of HomeYYFragmentFragment: what the screen's injection calls; DaggerHomeYYComponent
 * builds it.
 */
public interface HomeYYComponent {
    void inject(HomeYYFragmentFragment homeYYFragmentFragment);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder view(HomeYYView view);

        HomeYYComponent build();
    }
}
