/*
 * Interface pair for the test-open fragment: a caller configures the nested Builder with the app
 * component and view, calls build(), and then passes the fragment to inject().
 */
package com.dalsalor.buff.di.component;

import com.dalsalor.buff.core.contract.IHomeTestOpenView;
import com.dalsalor.buff.mvp.ui.fragment.HomeTestOpenFragmentFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * Component of HomeTestOpenFragmentFragment: what the screen's injection calls;
 * HomeTestOpenComponentHolder builds it.
 */
public interface HomeTestOpenComponent {
    void inject(HomeTestOpenFragmentFragment homeTestOpenFragmentFragment);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder view(IHomeTestOpenView view);

        HomeTestOpenComponent build();
    }
}
