/*
 * The screen calls inject() on a built component; the nested Builder collects the app component
 * and the screen's view, and each setter returns the Builder so the calls can be chained before
 * build().
 */
package com.dalsalor.buff.di.component;

import com.dalsalor.buff.app.contract.IncomeCenterFragmentView;
import com.dalsalor.buff.mvp.ui.fragment.IncomeCenterFragmentFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * Component of IncomeCenterFragmentFragment: what the screen's injection calls;
 * DaggerIncomeCenterComponent builds it.
 */
public interface IncomeCenterComponent {
    void inject(IncomeCenterFragmentFragment incomeCenterFragmentFragment);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder view(IncomeCenterFragmentView view);

        IncomeCenterComponent build();
    }
}
