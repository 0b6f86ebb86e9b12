/*
 * Handles codes for VerifyPayPswCodeContract.Model: requesting one by the plain or the voice call,
 * and verifying one. Each method is a one-line forward of the caller's map through a.a to the buff
 * CommonService. The model keeps no record of which code was requested, so verifyCode depends only
 * on what the caller puts in its map.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.core.contract.VerifyPayPswCodeContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

public class VerifyPayPswCodeModel extends BaseModel implements VerifyPayPswCodeContract.Model
{
    Gson gson;
    Application application;

    public VerifyPayPswCodeModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResult> getCode(Map<String, Object> map)
    {
        return a.a(CommonService.class).getCode(map);
    }

    @Override
    public Observable<BaseResult> getVoiceCode(Map<String, Object> map)
    {
        return a.a(CommonService.class).getVoiceCode(map);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResult> verifyCode(Map<String, Object> map)
    {
        return a.a(CommonService.class).verifyCode(map);
    }
}
