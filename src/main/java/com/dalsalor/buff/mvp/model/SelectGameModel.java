/*
 * Supplies game lists for the SelectGameApi contract. It forwards each parameter map through a.a
 * to the buff CommonService and returns its Observable of SelectGameListResult unchanged.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.module.contract.SelectGameApi;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.SelectGameListResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

public class SelectGameModel extends BaseModel implements SelectGameApi
{
    Gson gson;
    Application application;

    public SelectGameModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public Observable<SelectGameListResult> getSelectHotGameList2(Map<String, Object> map)
    {
        return a.a(CommonService.class)
                .getSelectHotGameList(map);
    }

    @Override
    public Observable<SelectGameListResult> getSelectGameList2(Map<String, Object> map)
    {
        return a.a(CommonService.class)
                .getSelectGameList(map);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }
}
