/*
 * Drives the register and login screen: each public method fills a parameter map, sends it through
 * one model call, and routes the reply to a RegisterLoginView callback. Code sending and captcha
 * checks wrap their maps with SubPackageService.buildParams, the login and register calls use
 * buildPostBody, and the push token, voice code and login-type lookups use addCommonParams. Every
 * subscription is added to one shared CompositeDisposable, so onDestroy can cancel all pending
 * requests at once. Success callbacks call mRootView directly, while every error callback except
 * the HTTP 489 branch of sendSmsCode first checks that mRootView is not null.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;
import android.content.Context;

import com.dalsalor.buff.app.BuffApplication;
import com.dalsalor.buff.app.SubPackageService;
import com.dalsalor.buff.core.contract.RegisterLoginContract;
import com.dalsalor.buff.core.contract.RegisterLoginView;
import com.dalsalor.common.manager.GuestIdManager;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.StringUtil;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import retrofit2.adapter.rxjava2.HttpException;

/**
 * Presenter for the phone and WeChat register/login screen. Every request runs on Schedulers.io(),
 * reports on the main thread, and is retried up to two more times with no delay before its error
 * callback runs.
 */
public class RegisterLoginPresenter extends BasePresenter<RegisterLoginContract, RegisterLoginView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    /**
     * Shared by every request in this presenter: each chain adds its subscription here through
     * doOnSubscribe, and onDestroy empties it.
     */
    private final CompositeDisposable mRequestDisposables = new CompositeDisposable();

    public RegisterLoginPresenter(RegisterLoginContract model, RegisterLoginView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Cleared before super.onDestroy so that pending requests and their retries are cancelled
        // and no callback reaches the view after teardown. clear disposes the members but, unlike
        // dispose, leaves the container usable for later adds.
        mRequestDisposables.clear();
        super.onDestroy();
    }

    /**
     * 发送短信验证码接口
     */
    public void sendSmsCode(String phone) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("phone", phone);
        // The only parameter is the phone number. Code 0 in the reply means the code was sent, and
        // any other code passes the server message to onSendCodeFailed.
        mModel.sendSmsCode(SubPackageService.buildParams(paramsMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .doOnSubscribe(mRequestDisposables::add)
                .subscribe(baseResult -> {
                    if (baseResult.getCode() == 0) {
                        mRootView.onSendCodeSuccess(baseResult);
                    } else {
                        mRootView.onSendCodeFailed(baseResult.getMessage());
                    }
                }, throwable -> {
                    // The chain retries first, so an HTTP 489 reaches this branch only after all
                    // three attempts have failed. It becomes a code-send failure with a fixed
                    // text, while any other error, including a non-HTTP one, is only shown as a
                    // message.
                    if (throwable instanceof HttpException && ((HttpException) throwable).code() == 489) {
                        mRootView.onSendCodeFailed("短信发送失败");
                    } else {
                        if (mRootView != null) {
                            mRootView.showMessage("无法发送验证码，请检查网络情况");
                        }
                    }

                });
    }

    /**
     * 使用极验证
     */
    public void verifyGeetest(String phone, String geetestParam) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("phone", phone);
        paramsMap.put("geetestParam", geetestParam);
        // Both captcha entry points share one request, and only the key set differs: phone plus
        // geetestParam here.
        verifyCaptchaRequest(paramsMap);
    }

    /**
     * Sends the phone together with the four nc* arguments, each under a key of the same name,
     * through verifyCaptchaRequest.
     */
    public void verifyNetEaseCaptcha(String phone, String ncToken, String ncSessionId, String ncSig, String ncScene) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("phone", phone);
        paramsMap.put("ncToken", ncToken);
        paramsMap.put("ncSessionId", ncSessionId);
        paramsMap.put("ncSig", ncSig);
        paramsMap.put("ncScene", ncScene);
        verifyCaptchaRequest(paramsMap);
    }

    /**
     * 提交验证参数
     *
     * @param map 参数
     */
    private void verifyCaptchaRequest(Map<String, Object> map) {
        mModel.verifyCaptcha(SubPackageService.buildParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .doOnSubscribe(mRequestDisposables::add)
                .subscribe(baseResult -> {
                    if (baseResult.getCode() == 0) {
                        // A passed check is reported through the same onSendCodeSuccess callback
                        // that sendSmsCode uses, so the view handles both alike. A non-zero code
                        // only shows the server message.
                        mRootView.onSendCodeSuccess(baseResult);
                    } else {
                        mRootView.showMessage(baseResult.getMessage());
                    }
                }, throwable -> {
                    if (mRootView != null) {
                        mRootView.showMessage("请检查网络情况2");
                    }
                });
    }

    /**
     * 手机号和验证码登录
     */
    public void loginByPhone(String phone, String checkCode, Context activity) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("phone", phone);
        paramsMap.put("checkCode", checkCode);
        // Device and attribution fields are read at call time. activity is used only for
        // sharePackageCode, while ua comes from the application context.
        paramsMap.put("imei", AppParamsUtils.getIMEI());
        paramsMap.put("guestid", GuestIdManager.getInstance().getGuestId());
        paramsMap.put("ua", AppParamsUtils.getUA(BuffApplication.getAppContext()));
        paramsMap.put("sharePackageCode", AppParamsUtils.getInvitePackageckChannel(activity));

        mModel.login(buildPostBody(paramsMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .doOnSubscribe(mRequestDisposables::add)
                .subscribe(userInfoResult -> mRootView.onLoginResult(userInfoResult), throwable -> {
                    if (mRootView != null) {
                        mRootView.showMessage("网络异常");
                    }
                });
    }

    /**
     * 手机号和验证码登录
     */
    public void loginByWechat(String phone, String checkCode, Context activity, String unionId) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("phone", phone);
        // The unionId argument is sent under the wechatOAuthOpenid key; otherwise the map matches
        // the one in loginByPhone.
        paramsMap.put("wechatOAuthOpenid", unionId);
        paramsMap.put("checkCode", checkCode);
        paramsMap.put("imei", AppParamsUtils.getIMEI());
        paramsMap.put("guestid", GuestIdManager.getInstance().getGuestId());
        paramsMap.put("ua", AppParamsUtils.getUA(BuffApplication.getAppContext()));
        paramsMap.put("sharePackageCode", AppParamsUtils.getInvitePackageckChannel(activity));

        mModel.wechatLogin(buildPostBody(paramsMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .doOnSubscribe(mRequestDisposables::add)
                .subscribe(userInfoResult -> mRootView.onWechatLoginResult(userInfoResult), throwable -> {
                    if (mRootView != null) {
                        mRootView.showMessage("网络异常");
                    }
                });
    }

    /**
     * 保存推送token
     */
    public void savePushToken() {
        // Nothing is sent when no user is logged in, so a call made before login does nothing.
        if (!AppParamsUtils.isLogin()) {
            return;
        }
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("pushPlatform", 1);
        mModel.savepushtoken(addCommonParams(paramsMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .doOnSubscribe(mRequestDisposables::add)
                .subscribe(baseResult -> LogUtils.d("", "savepushtoken===" + baseResult.getMessage()), throwable -> {
                    if (mRootView != null) {
                        mRootView.showMessage("网络异常");
                    }
                });
    }

    /**
     * 请求语音验证码
     */
    public void requestVoiceCode(String phone) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        mModel.getVoiceCode(addCommonParams(map)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .doOnSubscribe(mRequestDisposables::add)
                .subscribe(baseResult -> mRootView.onVoiceCodeResult(baseResult), throwable -> {
                    if (mRootView != null) {
                        mRootView.showMessage("无法发送验证码，请检查网络情况");
                    }
                });
    }

    /**
     * 获取登录方式
     */
    public void loadCodeLoginType(String phone) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        mModel.getcodesmstype(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .doOnSubscribe(mRequestDisposables::add)
                .subscribe(codeTypeResult -> {
                    // Code 0 hands only the login type field to the view; other codes show the
                    // server message.
                    if (codeTypeResult.getCode() == 0) {
                        mRootView.onCodeLoginType(codeTypeResult.getGetCodeLoginType());
                    } else {
                        mRootView.showMessage(codeTypeResult.getMessage());
                    }
                }, throwable -> {
                    if (mRootView != null) {
                        mRootView.showMessage("请检查网络情况2");
                    }
                });
    }

    public void registerAndLogin(String wechatOpenId,Context activity, String phone, String captchaText, int userId, String inviteCode) {
        Map<String, Object> paramsMap = new HashMap<>();
        // The mode is chosen by the openid. When StringUtil.isEmpty reports it empty, the map gets
        // registerMode 0 and no openid key; otherwise it gets registerMode 3 plus
        // wechatOAuthOpenid. For example, openid "abc" yields {registerMode=3,
        // wechatOAuthOpenid=abc, ...}.
        if (StringUtil.isEmpty(wechatOpenId)) {
            //普通注册
            paramsMap.put("registerMode", 0);
        } else {
            //微信授权注册并登录
            paramsMap.put("registerMode", 3);
            paramsMap.put("wechatOAuthOpenid", wechatOpenId);
        }
        paramsMap.put("phone", phone);
        paramsMap.put("checkCode", captchaText);
        paramsMap.put("userId", userId);
        paramsMap.put("invitedCode", inviteCode);
        paramsMap.put("imei", AppParamsUtils.getIMEI());
        paramsMap.put("guestId", GuestIdManager.getInstance().getGuestId());
        // Unlike the login methods, this also sends spreadChannel, read from activity, and spells
        // the guest key guestId.
        paramsMap.put("spreadChannel", AppParamsUtils.getSpreadChannel(activity));
        paramsMap.put("ua", AppParamsUtils.getUA(BuffApplication.getAppContext()));
        paramsMap.put("sharePackageCode", AppParamsUtils.getInvitePackageckChannel(activity));
        mModel.famLogin(buildPostBody(paramsMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .doOnSubscribe(mRequestDisposables::add)
                .subscribe(userInfoResult -> {
                    // The result is forwarded to onRegisterResult unchecked, which leaves success
                    // and failure to the view.
                    mRootView.onRegisterResult(userInfoResult);

                }, throwable -> {
                    if (mRootView != null) {
                        mRootView.showMessage("网络异常");
                    }
                });
    }

}
