/*
 * A presenter with no requests of its own; it only overrides onDestroy and defers to the base
 * class.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.buff.core.contract.GiftContractModel;
import com.dalsalor.buff.core.contract.GiftView;

public class GiftPresenter extends com.jess.arms.mvp.BasePresenter<GiftContractModel, GiftView> {
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
