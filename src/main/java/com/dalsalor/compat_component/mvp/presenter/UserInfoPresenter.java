/*
 * Sends user-info and WeChat binding requests and routes each reply to callbacks on c. Every
 * request is subscribed on the io scheduler and observed on the Android main thread, so those
 * callbacks run on the UI thread. Each method builds its own parameter map, except
 * requestUserData, which takes one from the caller. Failures go to small Consumer classes that log
 * the message under the UserInfoPresenter tag.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.BindWechatRsult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;

import java.util.HashMap;

import app.mvp.contract.UserInfoContract;
import app.mvp.contract.UserInfoView;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UserInfoPresenter extends BasePresenter<UserInfoContract, UserInfoView> {

    public UserInfoPresenter(UserInfoContract model, UserInfoView rootView){
        super(model, rootView);
    }

    /**
     * Code 0 is the only success. Any other code passes the server message to showWechatError.
     * Subscribe failures are logged and shown.
     */
    public final void loadUserInfo(){
        HashMap<String,Object> params = new HashMap<>();
        android.support.v4.media.b_2.A(params, "appUserId");
        BasePresenter.addCommonParams(params);
        // requestWechatC gets the plain map. requestUserData, bindWechat and cancelWechatBind
        // first wrap theirs with buildPostBody.
        Observable<UserInfoResult> observable = b.requestWechatC(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        android.support.v4.media.a_2.o(2, 0, observable)
                .subscribe(
                        result -> {
                            if (result.getCode() == 0) {
                                c.showWechatUserInfo(result);
                            } else {
                                c.showWechatError(result.getMessage());
                            }
                        }, new UserInfoLoadErrorLogger(this));
    }

    /**
     * smsOpen is sent as given, with no range check. A reply with any code only triggers
     * hideWechatLoading, because the result is not inspected.
     */
    public final void updateSmsOpen(int smsOpen){
        HashMap<String,Object>params = new HashMap<>();
        params.put("smsOpen", smsOpen);
        BasePresenter.addCommonParams(params);
        Observable<BaseResult> observable = b.requestWechatB(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());


        android.support.v4.media.a_2.o(2, 0, observable).subscribe(
                result -> {
                    c.hideWechatLoading();
        }, throwable -> {
                    // On failure, loading is hidden before the message is shown, and logging runs
                    // last. getMessage may return null, and that null then reaches
                    // showWechatError.
                    c.hideWechatLoading();
                    c.showWechatError(throwable.getMessage());
                    new UserInfoSmsErrorLogger().accept(throwable);
        });
    }

    /**
     * This method takes its map from the caller and skips addCommonParams. The reply and any
     * failure go to UserInfoResultConsumer and UserInfoSubscribeErrorConsumer, each given this
     * presenter.
     */
    public final void requestUserData(HashMap<String, Object> map) {
        android.support.v4.media.b_2.A(map, "appUserId");
        android.support.v4.media.a_2.o(2, 0, b.requestWechatBaseA(buildPostBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new UserInfoResultConsumer(this), new UserInfoSubscribeErrorConsumer(this));

    }

    public final void bindWechat(final String code, String openId) {
        HashMap<String,Object> params = android.support.v4.media.b_2.s("code", code);
        // When StringUtil.isEmpty reports openId empty, the wechatOAuthOpenid key is left out
        // instead of being sent blank.
        if(!StringUtil.isEmpty(openId)){
            params.put("wechatOAuthOpenid",openId);
        }
        Observable<BindWechatRsult> observable = b.wechatBind(buildPostBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        android.support.v4.media.a_2.o(2, 0, observable)
                .subscribe(result -> {
                    // A null result makes no call. Otherwise showWechatBind gets the result
                    // together with the code this call sent. Failures are only logged, and nothing
                    // on c is called.
                    if (result != null) c.showWechatBind(result,code);
                }, new UserInfoWechatBindErrorLogger());
    }

    /**
     * Only the optional openId goes into the request. The code is not sent, but it is handed back
     * with openId to showWechatBindResult for every result, whatever its code. Failures are only
     * logged.
     */
    public final void cancelWechatBind(final String code,String openId){
        HashMap<String,Object>params=new HashMap<>();
        if(!StringUtil.isEmpty(openId)){
            params.put("wechatOAuthOpenid",openId);
        }
        Observable<BaseResult> observable=b.wechatCancelBind(buildPostBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        android.support.v4.media.a_2.o(2, 0, observable)
                .subscribe(result -> {
                   c.showWechatBindResult(result,code,openId);
                }, new UserInfoWechatCancelErrorLogger());
    }
}
