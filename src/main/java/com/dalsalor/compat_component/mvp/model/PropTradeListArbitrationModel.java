package com.dalsalor.compat_component.mvp.model;

import ab.f_2;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.NoticeModel2;

import java.util.HashMap;

import lc.l_2;

/**
 * Only fetches the arbitration list; the map is sent unchanged.
 */
public class PropTradeListArbitrationModel extends BaseModel implements NoticeModel2 {
    public PropTradeListArbitrationModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override // contract.IPropTradeListArbitrationModel
    public final l_2 getArbitrationList(HashMap map) {
        return ((CommonService) this.a.a()).getArbitrationList(map);
    }

    @Override
    public final void onDestroy() {
        // getArbitrationList then throws NullPointerException.
        this.a = null;
    }
}
