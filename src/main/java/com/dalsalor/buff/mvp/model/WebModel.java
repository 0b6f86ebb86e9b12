/*
 * Supplies WebContract.Model with two pass-through requests on the CommonService reached through
 * mRepositoryManager.a. One takes a prebuilt RequestBody and the other a params map. Both return
 * the service Observable unsubscribed, and the model keeps no state.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.WebContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataResult;
import com.dalsalor.buff.mvp.model.entity.BindWechatRsult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public class WebModel extends BaseModel implements WebContract.Model {
    Gson gson;
    Application application;


    public WebModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Takes a RequestBody rather than a map, so the caller builds the body and its media type
     * before calling; it is forwarded untouched.
     */
    @Override
    public Observable<BindWechatRsult> wechatBind(RequestBody updateInfo) {
        return mRepositoryManager.a(CommonService.class)
                .wechatBind(updateInfo);
    }

    /**
     * The params map goes straight to the service; nothing is added or checked here.
     */
    @Override
    public Observable<BaseDataResult> notifyShareState(Map<String, Object> params) {
        return mRepositoryManager.a(CommonService.class)
                .notifyShareState(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
