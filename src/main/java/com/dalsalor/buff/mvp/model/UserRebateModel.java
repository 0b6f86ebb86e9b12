/*
 * Answers UserRebateContract with a single rebate query. getUserRebate passes the caller's map
 * through a.a to the buff CommonService and returns the UserRebateResult Observable untouched,
 * keeping no state.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.core.contract.UserRebateContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.UserRebateResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

public class UserRebateModel extends BaseModel implements UserRebateContract
{
    Gson gson;
    Application application;

    public UserRebateModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public Observable<UserRebateResult> getUserRebate(Map<String , Object> map)
    {
        return a.a(CommonService.class)
                .getUserRebate(map);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

}
