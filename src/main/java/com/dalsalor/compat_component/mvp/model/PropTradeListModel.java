package com.dalsalor.compat_component.mvp.model;

import ab.f_2;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.NewsModel;

import java.util.HashMap;

import lc.l_2;

/**
 * Only calls getPropRedNum, and the map is sent unchanged.
 */
public class PropTradeListModel extends BaseModel implements NewsModel {
    public PropTradeListModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override // contract.IPropTradeListModel
    public final l_2 getPropRedNum(HashMap map) {
        return ((CommonService) this.a.a()).getPropRedNum(map);
    }

    @Override
    public final void onDestroy() {
        // Later calls then throw NullPointerException.
        this.a = null;
    }
}
