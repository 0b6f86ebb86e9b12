/*
 * Provides SelectRoleGameApi with a tag list and a role-game list. Each is fetched by passing the
 * caller's map unchanged through a.a to the compat_component CommonService and returning its
 * Observable.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.module.contract.SelectRoleGameApi;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.ClassifyTagListResult;
import com.dalsalor.buff.mvp.model.entity.SelectRoleGameListResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

public class SelectRoleGameModel extends BaseModel implements SelectRoleGameApi
{
    Gson gson;
    Application application;

    public SelectRoleGameModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public Observable<ClassifyTagListResult> classify_taglist(Map<String, Object> map)
    {
        return a.a(CommonService.class)
                .classify_taglist(map);
    }

    @Override
    public Observable<SelectRoleGameListResult> getSelectRoleGame(Map<String, Object> map)
    {
        return a.a(CommonService.class)
                .getSelectRoleGame(map);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }
}
