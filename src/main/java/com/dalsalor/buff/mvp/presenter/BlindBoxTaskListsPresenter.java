/*
 * Presenter for the blind-box task list that adds nothing beyond its constructor. It extends the
 * framework's BasePresenter from com.jess.arms, not the same-named class in this package.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.buff.module.contract.BlindBoxTaskListsContract;
import com.dalsalor.buff.module.contract.BlindBoxTaskListsView;

public class BlindBoxTaskListsPresenter extends com.jess.arms.mvp.BasePresenter<BlindBoxTaskListsContract, BlindBoxTaskListsView> {
    public BlindBoxTaskListsPresenter(BlindBoxTaskListsContract model, BlindBoxTaskListsView rootView) {
        super(model, rootView);
    }
}
