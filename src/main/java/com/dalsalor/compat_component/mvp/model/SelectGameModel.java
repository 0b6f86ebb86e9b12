package com.dalsalor.compat_component.mvp.model;

import ab.f_2;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.PropModel;

import java.util.HashMap;

import lc.l_2;

/**
 * Both list methods read field a without this; it is the same field that onDestroy clears.
 */
public class SelectGameModel extends BaseModel implements PropModel {
    public SelectGameModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final l_2 getSelectGameList(HashMap hashMap) {
        return ((CommonService) a.a()).getSelectGameList(hashMap);
    }

    @Override
    public final l_2 getSelectHotGameList(HashMap hashMap) {
        return ((CommonService) a.a()).getSelectHotGameList(hashMap);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }
}
