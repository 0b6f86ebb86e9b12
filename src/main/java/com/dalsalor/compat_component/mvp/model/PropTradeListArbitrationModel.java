/*
 * Loads the arbitration list through CommonService as this class's single request. Its HashMap
 * goes through unchanged, and onDestroy clears a afterwards.
 */
package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.PropTradeListArbitrationContract;

import java.util.HashMap;

import io.reactivex.Observable;

public class PropTradeListArbitrationModel extends BaseModel implements PropTradeListArbitrationContract {
    public PropTradeListArbitrationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override // contract.IPropTradeListArbitrationModel
    public final Observable getArbitrationList(HashMap map) {
        // Unlike the other prop-trade tab models, this class offers no per-order actions.
        return ((CommonService) this.a.a()).getArbitrationList(map);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }
}
