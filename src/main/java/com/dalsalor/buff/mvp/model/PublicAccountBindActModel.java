/*
 * Groups the requests for binding a public account. getWechatPublic and getUserInfo read with
 * parameter maps, while updateWechatPublic, wechatBind and wechatCancelBind write with prebuilt
 * request bodies. Each is a direct delegation. Several interface names differ from the service
 * names they call, which matters when tracing an endpoint.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.core.contract.PublicAccountBindActContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.BindWechatRsult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.WeChartPublicRes;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public class PublicAccountBindActModel extends BaseModel implements PublicAccountBindActContract {
    Gson gson;
    Application application;

    public PublicAccountBindActModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * No teardown beyond BaseModel's.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Calls CommonService.wechartpublic, whose name differs from this method's.
     */
    @Override
    public Observable<WeChartPublicRes> getWechatPublic(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).wechartpublic(map);
    }

    @Override
    public Observable<UserInfoResult> getUserInfo(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getUserInfo(map);
    }

    /**
     * Writes go out as a RequestBody while reads take a map, so the caller builds and encodes the
     * body. This one calls updatewechartpublic.
     */
    @Override
    public Observable<BaseResult> updateWechatPublic(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).updatewechartpublic(body);
    }

    @Override
    public Observable<BaseResult> wechatCancelBind(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).wechatCancelBind(body);
    }

    /**
     * Only the bind call returns a dedicated type, BindWechatRsult; unbind and update return
     * BaseResult.
     */
    @Override
    public Observable<BindWechatRsult> wechatBind(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).wechatBind(body);
    }
}
