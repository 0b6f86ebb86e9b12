/*
 * Passes its model and view to the framework's BasePresenter and adds nothing; it has none of this
 * package's BasePresenter helpers.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.BlindBoxTaskListsView;
import app.mvp.contract.BlindBoxTaskListsContract;

public class BlindBoxTaskListsPresenter extends com.jess.arms.mvp.BasePresenter<BlindBoxTaskListsContract, BlindBoxTaskListsView> {

    public BlindBoxTaskListsPresenter(BlindBoxTaskListsContract rechargeModel, BlindBoxTaskListsView iView) {
        super(rechargeModel, iView);
    }
}
