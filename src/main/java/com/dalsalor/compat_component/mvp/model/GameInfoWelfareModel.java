package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import contract.GameInfoWelfareContract;

import java.util.HashMap;

import io.reactivex.Observable;

import ab.f_2;

public class GameInfoWelfareModel extends BaseModel implements GameInfoWelfareContract{


    public GameInfoWelfareModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }

    @Override
    public final Observable getWelfare(HashMap map) {
        return ((CommonService)a.a()).welfare(map);
    }
}
