/*
 * Fetches a game SDK token for SdkLoginContract. getGameSdkToken forwards a caller-built okhttp3
 * RequestBody through a.a to the buff CommonService and returns the resulting Observable as is.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.core.contract.SdkLoginContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.GetGameSdkTokenResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public class SdkLoginModel extends BaseModel implements SdkLoginContract
{
    Gson gson;
    Application application;

    public SdkLoginModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public Observable<GetGameSdkTokenResult> getGameSdkToken(RequestBody body)
    {
        return a.a(CommonService.class)
                .getGameSdkToken(body);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }
}
