/*
 * Lets callers depend on this interface instead of the holder class; the holder's Builder
 * implements the nested Builder and narrows build() to return the holder itself.
 */
package com.dalsalor.buff.di.component;

import com.dalsalor.buff.core.contract.IHomeClassificationView;
import com.dalsalor.buff.mvp.ui.fragment.HomeClassificationFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * Component of HomeClassificationFragment: what the screen's injection calls;
 * HomeClassificationComponentHolder builds it.
 */
public interface HomeClassificationComponent {
    void inject(HomeClassificationFragment homeClassificationFragment);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder view(IHomeClassificationView view);

        /**
         * In the shown holder this throws IllegalStateException unless both setters ran first.
         */
        HomeClassificationComponent build();
    }
}
