package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.FanBindPhoneResult;
import com.dalsalor.buff.mvp.model.entity.InitMyGameResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.VersionResult;

import java.util.HashMap;

import okhttp3.RequestBody;

import com.jess.arms.mvp.IModel;

import reactive.ResponseStream;

public interface HomeModel2 extends IModel {

    /**
     * RequestBody calls return typed streams; HashMap calls are raw, so their subscribers cast the
     * emitted value.
     */
    ResponseStream<InitMyGameResult> requestInitMyGame(RequestBody body);

    ResponseStream<BaseResult> scanPackage(RequestBody body);

    /**
     * The HashMap calls accept any keys; nothing here ties a key set to a call.
     */
    ResponseStream requestLoginInfo(HashMap map);

    ResponseStream requestPopup(HashMap map);

    /**
     * The caller builds every RequestBody, so it fixes the encoding and content type.
     */
    ResponseStream<VersionResult> updateversion(RequestBody requestBody);

    ResponseStream requestBalance(HashMap map);

    ResponseStream requestNews(HashMap map);

    ResponseStream requestBanner(HashMap map);

    ResponseStream requestService(HashMap map);

    ResponseStream requestConfig(HashMap map);

    ResponseStream requestAccountInfo(HashMap map);

    ResponseStream requestFanList(HashMap map);

    ResponseStream<FanBindPhoneResult> fan_bind_phone(RequestBody requestBody);

    ResponseStream requestStats(HashMap map);

    ResponseStream requestNotice(HashMap map);

    ResponseStream requestGameList(HashMap map);

    ResponseStream requestVersionList(HashMap map);

    ResponseStream requestCoupon(HashMap map);

    ResponseStream<UserInfoResult> requestUserInfo(RequestBody requestBody);

    ResponseStream<BaseResult> user_change_tie(RequestBody requestBody);

}
