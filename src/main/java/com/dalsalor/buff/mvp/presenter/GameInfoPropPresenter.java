/*
 * Binds the prop contract model and view; onDestroy adds nothing beyond deferring to the base
 * class.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.buff.module.contract.GameInfoPropContractModel;
import com.dalsalor.buff.module.contract.GameInfoPropView;

public class GameInfoPropPresenter extends BasePresenter<GameInfoPropContractModel, GameInfoPropView> {

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
