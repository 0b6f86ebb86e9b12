package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.module.contract.VersionApi;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.VersionResult;
import com.jess.arms.c.j;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.n;
import okhttp3.RequestBody;

/**
 * updateversion hands its request body straight to CommonService.updateversion and returns that
 * call's result.
 */
public class AboutModel extends BaseModel implements VersionApi {
    public AboutModel(j repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public n<VersionResult> updateversion(RequestBody params) {
       return a.a(CommonService.class).updateversion(params);
    }
}
