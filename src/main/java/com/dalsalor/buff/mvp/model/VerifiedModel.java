/*
 * Submits name verification for VerifiedContract. verifiedName hands the caller's map through a.a
 * to the buff CommonService and returns its BaseResult Observable, with no validation of the
 * fields in this model.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.core.contract.VerifiedContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

public class VerifiedModel extends BaseModel implements VerifiedContract
{
    Gson gson;
    Application application;

    public VerifiedModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResult> verifiedName(Map<String, Object> map)
    {
        return a.a(CommonService.class)
                .verifiedName(map);
    }
}
