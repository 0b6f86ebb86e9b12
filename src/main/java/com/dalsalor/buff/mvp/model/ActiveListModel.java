package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.module.contract.ActiveListContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.ActiveListResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

/**
 * Its single request forwards the params map to CommonService.getActiveList and returns that
 * result unchanged.
 */
public class ActiveListModel extends BaseModel implements ActiveListContract {

    Application application;

    Gson gson;

    public ActiveListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ActiveListResult> getActiveList(Map<String, Object> params) {
        return a.a(CommonService.class).getActiveList(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
