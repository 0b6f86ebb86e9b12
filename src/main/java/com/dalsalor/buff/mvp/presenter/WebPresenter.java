/*
 * Runs the web screen's server calls and its WeChat sign-in. notifyShareState6 reports a share
 * outcome to the server. bindWechat sends a WeChat code and hands the result to the view.
 * loginWechat sends a WeChat authorization request tagged with a fresh state. Both network calls
 * run on the IO scheduler and deliver on the Android main thread. Their failures are only logged.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;
import android.content.Context;

import com.dalsalor.buff.mvp.contract.WebContract;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataResult;
import com.dalsalor.buff.mvp.model.entity.BindWechatRsult;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class WebPresenter extends BasePresenter<WebContract.Model, WebContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * Created on the first loginWechat call and reused afterwards, so the Context passed to any
     * later call is not used.
     */
    IWXAPI wxApi;
    /** The state of the WeChat authorization asked last; only its answer binds. */
    public String authState;

    public WebPresenter(WebContract.Model model, WebContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Sends the share outcome with the app's spread channel added. Only a result code of 0 is
     * logged as success, and other codes are ignored.
     */
    public void notifyShareState6(String success, String type, String inviteCode, String sharePlatform) {
        Map<String, Object> map = new HashMap<>();
        map.put("success", success);
        map.put("type", type);
        map.put("inviteCode", inviteCode);
        map.put("sharePlatform", sharePlatform);
        map.put("spreadChannel", AppParamsUtils.getSpreadChannel(AppParamsUtils.getApplication()));

        // RetryWithDelay(2, 0) resubscribes up to two more times with no wait, so a failing call
        // may reach the server three times before the error consumer runs. observeOn keeps both
        // consumers on the main thread.
        mModel.notifyShareState(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseDataResult>() {
                    @Override
                    public void accept(BaseDataResult baseDataResult) throws Exception {
                        if (baseDataResult.getCode() == 0) {
                            LogUtils.e(tag, "通知服务器成功");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        LogUtils.e(tag, "通知服务器失败");
                    }
                });
    }

    /**
     * Only asks the view to refresh; no request is made here.
     */
    public void refreshView() {
        rootView.refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //微信绑定
    public void bindWechat(final String wxCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("code", wxCode);
        // The view gets the result together with the code that produced it, whatever the result
        // code is. A failure left after two immediate retries is only logged, so the view receives
        // nothing.
        mModel.wechatBind(buildPostBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BindWechatRsult>() {
                    @Override
                    public void accept(BindWechatRsult bindWechatRsult) throws Exception {
                        rootView.showBindResult(bindWechatRsult, wxCode);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(getClass().getSimpleName(), throwable.getMessage());
                    }
                });
    }

    public void loginWechat(Context c) {
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(c, "YOUR_WECHAT_APP_ID");
        }
        SendAuth.Req req = new SendAuth.Req();
        // The scope asks for user profile access. The state value, new for each request, is echoed
        // back unchanged in the auth response, and the screen binds only with that answer.
        req.scope = "snsapi_userinfo";
        // The random UUID is both stored and sent, so the state in the response can be compared
        // with authState to tell the latest request from older ones.
        req.state = authState = UUID.randomUUID().toString();
        wxApi.sendReq(req);
        LogUtils.d(WebPresenter.class.getSimpleName()," weChatAuth.......");
    }



}
