package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.module.contract.VersionApi;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.VersionResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * updateversion hands its request body straight to CommonService.updateversion and returns that
 * call's result.
 */
public class AboutModel extends BaseModel implements VersionApi {
    public AboutModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<VersionResult> updateversion(RequestBody params) {
       return a.a(CommonService.class).updateversion(params);
    }
}
