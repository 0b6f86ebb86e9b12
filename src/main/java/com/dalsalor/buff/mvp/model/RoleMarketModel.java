/*
 * Serves RoleMarketContract with two query methods. Each one takes the caller's parameter map,
 * calls a.a(CommonService.class) with the buff CommonService and calls the method of the same name
 * on the result. It returns that Observable unchanged, without subscribing, scheduling, caching or
 * mapping errors, so the presenter handles all of that.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.core.contract.RoleMarketContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.ClassifyCategoryResult;
import com.dalsalor.buff.mvp.model.entity.RoleSaleListResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

public class RoleMarketModel extends BaseModel implements RoleMarketContract
{
    Gson gson;
    Application application;

    public RoleMarketModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public Observable<RoleSaleListResult> getRoleSaleList(Map<String, Object> map)
    {
        return a.a(CommonService.class)
                .getRoleSaleList(map);
    }

    @Override
    public Observable<ClassifyCategoryResult> getclassifyGameCategorie(Map<String, Object> map)
    {
        return a.a(CommonService.class)
                .getclassifyGameCategorie(map);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }
}
