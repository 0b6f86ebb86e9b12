package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.VoucherModel;

import java.util.HashMap;

import lc.l_2;

import ab.f_2;

public class GameInfoWelfareModel extends BaseModel implements VoucherModel{


    public GameInfoWelfareModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }

    @Override
    public final l_2 getWelfare(HashMap map) {
        return ((CommonService)a.a()).welfare(map);
    }
}
