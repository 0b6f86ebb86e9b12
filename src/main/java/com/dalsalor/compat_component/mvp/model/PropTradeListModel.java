package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.PropTradeListContract;

import java.util.HashMap;

import io.reactivex.Observable;

/**
 * Only calls getPropRedNum, and the map is sent unchanged.
 */
public class PropTradeListModel extends BaseModel implements PropTradeListContract {
    public PropTradeListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override // contract.IPropTradeListModel
    public final Observable getPropRedNum(HashMap map) {
        return ((CommonService) this.a.a()).getPropRedNum(map);
    }

    @Override
    public final void onDestroy() {
        // Later calls then throw NullPointerException.
        this.a = null;
    }
}
