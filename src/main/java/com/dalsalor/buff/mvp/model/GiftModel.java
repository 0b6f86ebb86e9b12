/*
 * Declares no request methods. The protected constructor passes null to BaseModel, and teardown
 * just defers to the base.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.core.contract.GiftContractModel;
import com.jess.arms.mvp.BaseModel;

public class GiftModel extends BaseModel implements GiftContractModel {


    protected GiftModel() {
        super(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
