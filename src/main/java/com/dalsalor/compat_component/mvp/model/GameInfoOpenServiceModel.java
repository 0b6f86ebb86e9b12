package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.PropPriceModel;

import java.util.HashMap;

import lc.l_2;

import ab.f_2;

public class GameInfoOpenServiceModel extends BaseModel implements PropPriceModel {


    public GameInfoOpenServiceModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }

    @Override
    public final l_2 selectOpenServerByGameId2(HashMap map) {
        return ((CommonService)a.a()).selectOpenServerByGameId(map);
    }
}
