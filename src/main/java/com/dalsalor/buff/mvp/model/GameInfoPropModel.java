/*
 * Declares no request methods. The protected no-argument constructor hands null to BaseModel as
 * its repository manager, and teardown only defers to the base.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.module.contract.GameInfoPropContractModel;
import com.jess.arms.mvp.BaseModel;

public class GameInfoPropModel extends BaseModel implements GameInfoPropContractModel {


    protected GameInfoPropModel() {
        super(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
