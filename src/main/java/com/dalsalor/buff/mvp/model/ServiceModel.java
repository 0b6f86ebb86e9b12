/*
 * Answers the ServiceApi contract with a single request. getphone passes the caller's map through
 * a.a to the buff CommonService and returns the UserServiceResult Observable unchanged, with no
 * state, caching or error handling.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.module.contract.ServiceApi;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.UserServiceResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

public class ServiceModel extends BaseModel implements ServiceApi
{
    Gson gson;
    Application application;

    public ServiceModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public Observable<UserServiceResult> getphone(Map<String , Object> map)
    {
        return a.a(CommonService.class)
                .getphone(map);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }
}
