/*
 * Turns the result of a carrier one-click login token request into navigation, analytics and a
 * server login. Both callbacks parse the JSON result into a TokenRet with OneKeyLoginHelper's
 * shared Gson and do their work on the activity's UI thread. On failure, any code but 700000 opens
 * the registration screen. On success, any code but 600001 sends the token to the server: as a
 * plain login, or as a WeChat bind when a WeChat auth response was given. Nested consumers handle
 * the reply, most paths end in releaseAuthHelper, and all of them read the shared static
 * loginType, which the bind path may rewrite.
 */
package com.dalsalor.compat_component.app.utils;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.dalsalor.common.manager.GuestIdManager;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.compat_component.app.BuffApplication;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.dalsalor.compat_component.mvp.ui.activity.FamilyCodeActivity;
import com.dalsalor.compat_component.mvp.ui.activity.LoginActivity;
import com.dalsalor.compat_component.mvp.ui.activity.NoOpDialogListener;
import com.dalsalor.compat_component.mvp.ui.activity.RegisterLoginActivity;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import io.reactivex.schedulers.Schedulers;
import app.common.CommonUtils;
import app.sdk.EventTracker;
import app.sdk.SdkHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public final class OneClickLoginListener implements TokenResultListener {

    /**
     * Clock time in milliseconds when the token request started; onTokenSuccess subtracts it from
     * the current time to get the auth cost it tracks.
     */
    public final long startTime;
    public final Activity activity;
    /**
     * May be null; null selects the plain newLogin request, non-null selects the WeChat bind
     * request and supplies its openId, which the failure path also passes on.
     */
    public final SendAuth.Resp authResponse;
    /**
     * Anchor view for the popup shown when the bind reply has code 1029.
     */
    public final View view;

    public OneClickLoginListener(long startTime, Activity activity, SendAuth.Resp authResponse, View view) {
        this.startTime = startTime;
        this.activity = activity;
        this.authResponse = authResponse;
        this.view = view;
    }

    @Override
    public void onTokenFailed(String s) {
        LogUtils.e("xxxxxx","onTokenFailed:"+s);
        Log.e("xxxxxx", "onTokenFailed222:"+s);
        // Posted to the UI thread because it starts activities and touches the login UI;
        // runOnUiThread runs it at once if already on that thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TokenRet tokenRet = OneKeyLoginHelper.gson.fromJson(s, TokenRet.class);
                // If Gson yields null, the method returns before any tracking, navigation or
                // releaseAuthHelper call.
                if (tokenRet == null) {
                    return;
                }
                String code = tokenRet.getCode();
                // 600015 is only tracked here; it still falls through to the fallback navigation
                // below.
                if("600015".equals(code)){
                    AbstractGrowingIO.getInstance().track("one_click_loadtimeout");
                    LogUtils.e("GGSMD","track: one_click_loadtimeout\n"+
                            "一键登录页-超时跳转");
                }
                // Every code except 700000 falls back to RegisterLoginActivity, including 600015
                // and 700001; the openId and a nonzero loginType are passed as extras.
                if (!"700000".equals(code)) {
                    Intent newIntent = new Intent(activity, RegisterLoginActivity.class);
                    if (authResponse != null) {
                        newIntent.putExtra("openId", authResponse.openId);
                    }
                    if(OneKeyLoginHelper.loginType != 0){
                        newIntent.putExtra("type", OneKeyLoginHelper.loginType);
                    }
                    activity.startActivity(newIntent);
                    OneKeyLoginHelper.authHelper.hideLoginLoading();
                    // Only a LoginActivity host is finished, so any other host activity stays
                    // beneath the new screen.
                    if (activity instanceof LoginActivity) {
                        activity.finish();
                    }
                }
                // 700001 is tracked after the fallback navigation, which it also takes.
                if("700001".equals(code)){
                    AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
                    JSONObject trackParams = new JSONObject();
                    TrackingParamsFiller.fillCommonParams(activity, trackParams);
                    growingIO.track("one_click_login_change_clicks", trackParams);
                    LogUtils.d("GrowIO","一键登录页更换点击数");
                }
                // Reached for every parsed result, whatever its code.
                OneKeyLoginHelper.releaseAuthHelper();
            }
        });
    }

    @Override
    public void onTokenSuccess(String s) {
        // Measured on the callback's thread before posting, so the wait in the UI thread's queue
        // is not counted in the auth cost.
        long timeCost = System.currentTimeMillis() - startTime;
        // Local Runnable that runs on the UI thread and declares the reply consumers as inner
        // classes, which read the enclosing listener's activity, authResponse and view.
        class TokenSuccessTask implements Runnable{

            private final String parame;
            private final long timeCost;

            public TokenSuccessTask(String s, long timeCost) {
                this.parame = s;
                this.timeCost = timeCost;
            }

            @Override
            public void run() {
                // The raw result carries the auth token, so it is not written to the log
                Log.e("LogUtils", "onTokenSuccess");
                Log.e("xxxxxx", "onTokenSuccess2222");
                TokenRet tokenRet = OneKeyLoginHelper.gson.fromJson(parame, TokenRet.class);
                if (tokenRet == null) {
                    return;
                }
                // 600001 records the auth cost here and every other code records it in the branch
                // below, so each parsed result records it once.
                if("600001".equals(tokenRet.getCode())) {
                    EventTracker.trackAuthCost(activity,timeCost);
                }
                // Any code but 600001 sends the result's token to the server along with device,
                // guest and invite-channel parameters.
                if (!"600001".equals(tokenRet.getCode())) {
                    EventTracker.trackAuthCost(activity,timeCost);
                    final String accessToken = tokenRet.getToken();
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("accessToken", accessToken);
                    params.put("imei", AppParamsUtils.getIMEI());
                    params.put("guestid", GuestIdManager.getInstance().getGuestId());
                    params.put("ua", AppParamsUtils.getUA(BuffApplication.instance));
                    params.put("sharePackageCode", AppParamsUtils.getInvitePackageckChannel(activity));
                    // Without a WeChat response the token goes to newLogin; with one, the openId
                    // is added and newWechatLoginBind is called instead. Both requests run on the
                    // io scheduler and deliver their reply on the main thread.
                    if (authResponse == null) {
                        CommonService commonService = (CommonService) OneKeyLoginHelper.component.serviceRepository().getService();
                        commonService.newLogin(HelperUtils.buildRequestBody(params))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new LoginSuccessConsumer(TokenSuccessTask.this, accessToken),
                                        new LoginErrorConsumer(TokenSuccessTask.this));
                    } else {
                        params.put("wechatOAuthOpenid", authResponse.openId);
                        CommonService commonService = (CommonService) OneKeyLoginHelper.component.serviceRepository().getService();
                        commonService.newWechatLoginBind(HelperUtils.buildRequestBody(params))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new WechatBindSuccessConsumer(TokenSuccessTask.this, accessToken),
                                        new WechatBindErrorConsumer(TokenSuccessTask.this));
                    }
                } else {
                    // For 600001 no request is made: the show count is tracked and a LoginActivity
                    // host is finished, without releasing the auth helper.
                    AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
                    JSONObject trackParams = new JSONObject();
                    TrackingParamsFiller.fillCommonParams(activity, trackParams);
                    growingIO.track("one_click_login_shows_counts", trackParams);
                    LogUtils.d("GrowIO", "一键登录页-浏览数");
                    if (activity instanceof LoginActivity) {
                        activity.finish();
                    }
                }
            }
            /**
             * Handles the newLogin reply; parame holds the carrier access token, which is reused
             * when the server asks for a family code.
             */
            class LoginSuccessConsumer implements Consumer<UserInfoResult> {
                private final String parame;
                private final TokenSuccessTask task;

                public LoginSuccessConsumer(TokenSuccessTask task, String parame) {
                    this.task = task;
                    this.parame = parame;
                }

                @Override
                public void accept(UserInfoResult result) throws Exception {
                    LogUtils.e("xxxxxx","newLogin:"+result.toString()+"type"+OneKeyLoginHelper.loginType);

                    // Code 0 stores the user, posts login_result_data and vip_pop_show, then one
                    // login_result_typeN event for loginType 1 through 6; any other loginType
                    // posts no type event, so 0 posts only the first two.
                    if (result.getCode() == 0) {
                        Activity nowActivity = activity;
                        OneKeyLoginHelper.saveUserInfo(result);
                        EventBus.getDefault().post(result.getData(), "login_result_data");
                        EventBus.getDefault().post("", "vip_pop_show");
                        if (OneKeyLoginHelper.loginType == 1) {
                            EventBus.getDefault().post("", "login_result_type1");
                        } else if (OneKeyLoginHelper.loginType == 2) {
                            EventBus.getDefault().post("", "login_result_type2");
                        } else if (OneKeyLoginHelper.loginType == 3) {
                            EventBus.getDefault().post("", "login_result_type3");
                        } else if (OneKeyLoginHelper.loginType == 4) {
                            EventBus.getDefault().post("", "login_result_type4");
                        } else if (OneKeyLoginHelper.loginType == 5) {
                            EventBus.getDefault().post("", "login_result_type5");
                        } else if (OneKeyLoginHelper.loginType == 6) {
                            EventBus.getDefault().post("", "login_result_type6");
                        }
                        // The tracking call takes status 0 here, 2 when the family-code screen
                        // opens and 3 for other codes; the bind path passes true as its last
                        // argument instead of false.
                        SdkHelper.showToast(Toast.LENGTH_SHORT, "登录成功", activity);
                        CommonUtils.trackOneClickLogin(activity,0,1,false);
                        OneKeyLoginHelper.releaseAuthHelper();
                    } else if (result.getCode() == 2) {
                        String familyCode = AppParamsUtils.getFamilyCode(activity);
                        if(!"".equals(familyCode)) {
                            OneKeyLoginHelper.requestLogin(activity, 1, familyCode, "",parame);
                        }else {
                            Intent inviteCodeIntent = new Intent(activity, FamilyCodeActivity.class);
                            inviteCodeIntent.putExtra("type", 1);
                            inviteCodeIntent.putExtra("backType", OneKeyLoginHelper.loginType);
                            inviteCodeIntent.putExtra("accessToken", parame);
                            activity.startActivity(inviteCodeIntent);
                            CommonUtils.trackOneClickLogin(activity,2,1,false);
                            OneKeyLoginHelper.releaseAuthHelper();
                        }
                    } else {
                        // Any other code shows the server's message and is tracked with status 3.
                        SdkHelper.showToast(Toast.LENGTH_SHORT, result.getMessage(), activity);
                        CommonUtils.trackOneClickLogin(activity,3,1,false);
                        OneKeyLoginHelper.releaseAuthHelper();
                    }
                }
            }
            /**
             * Receives any error from the newLogin stream, shows a generic network-error toast and
             * releases the auth helper.
             */
            class LoginErrorConsumer implements Consumer<Throwable> {
                private final TokenSuccessTask task;
                public LoginErrorConsumer(TokenSuccessTask task) {
                    this.task = task;
                }

                @Override
                public void accept(Throwable throwable) throws Exception {
                    SdkHelper.showToast(Toast.LENGTH_SHORT,"网络异常",activity);
                    OneKeyLoginHelper.releaseAuthHelper();
                }
            }
            /**
             * Handles the newWechatLoginBind reply; authResponse is non-null here because this
             * consumer is only created in that branch, so the openId reads below cannot hit a null
             * authResponse.
             */
            class WechatBindSuccessConsumer implements Consumer<UserInfoResult>{
                private final String parame;
                private final TokenSuccessTask task;
                public WechatBindSuccessConsumer(TokenSuccessTask task, String parame) {
                    this.task = task;
                    this.parame = parame;
                }

                @Override
                public void accept(UserInfoResult result) throws Exception {
                    LogUtils.e("xxxxxx","newLogin:"+result.toString()+"type"+OneKeyLoginHelper.loginType);
                    if (result.getCode() == 0) {
                        Activity nowActivity = activity;
                        OneKeyLoginHelper.saveUserInfo(result);
                        EventBus.getDefault().post(result.getData(), "login_result_data");
                        EventBus.getDefault().post("", "vip_pop_show");

                        // A negative loginType selects WeChat-code tracking and is then made
                        // positive before the type event is chosen, so -3 is tracked as a WeChat
                        // code login and still posts login_result_type3; this rewrites the shared
                        // static for later readers.
                        if (OneKeyLoginHelper.loginType < 0) {
                            CommonUtils.trackWechatCodeLogin(activity,0,1);
                            OneKeyLoginHelper.loginType = Math.abs(OneKeyLoginHelper.loginType);
                        } else {
                            CommonUtils.trackOneClickLogin(activity,0,1,true);
                        }
                        if (OneKeyLoginHelper.loginType == 1) {
                            EventBus.getDefault().post("", "login_result_type1");
                        } else if (OneKeyLoginHelper.loginType == 2) {
                            EventBus.getDefault().post("", "login_result_type2");
                        } else if (OneKeyLoginHelper.loginType == 3) {
                            EventBus.getDefault().post("", "login_result_type3");
                        } else if (OneKeyLoginHelper.loginType == 4) {
                            EventBus.getDefault().post("", "login_result_type4");
                        } else if (OneKeyLoginHelper.loginType == 5) {
                            EventBus.getDefault().post("", "login_result_type5");
                        } else if (OneKeyLoginHelper.loginType == 6) {
                            EventBus.getDefault().post("", "login_result_type6");
                        }
                        SdkHelper.showToast(Toast.LENGTH_SHORT, "登录成功", activity);
                        OneKeyLoginHelper.releaseAuthHelper();
                    } else if (result.getCode() == 2) {
                        String familyCode = AppParamsUtils.getFamilyCode(activity);
                        if(!"".equals(familyCode)){
                            OneKeyLoginHelper.requestLogin(activity, 2, familyCode, authResponse.openId,parame);
                        }else {
                            Intent inviteCodeIntent = new Intent(activity, FamilyCodeActivity.class);
                            inviteCodeIntent.putExtra("type", 2);
                            inviteCodeIntent.putExtra("openid", authResponse.openId);
                            inviteCodeIntent.putExtra("accessToken", parame);
                            inviteCodeIntent.putExtra("backType", OneKeyLoginHelper.loginType);
                            activity.startActivity(inviteCodeIntent);
                            if (OneKeyLoginHelper.loginType < 0) {
                                CommonUtils.trackWechatCodeLogin(activity,2,1);
                                OneKeyLoginHelper.loginType = Math.abs(OneKeyLoginHelper.loginType);
                            } else {
                                CommonUtils.trackOneClickLogin(activity,2,1,true);
                            }
                            OneKeyLoginHelper.releaseAuthHelper();
                        }
                    } else if(result.getCode()==1029){
                        // Code 1029 shows a one-button confirmation popup anchored to view, with a
                        // fixed message instead of a toast; its listener is a NoOpDialogListener.
                        ConfirmPopupUtils.showButtonPopup(activity,"当前手机已授权其他微信账号，请解除授权后再操作",view,new NoOpDialogListener(),"","确定","");
                        if (OneKeyLoginHelper.loginType < 0) {
                            CommonUtils.trackWechatCodeLogin(activity,3,1);
                            OneKeyLoginHelper.loginType = Math.abs(OneKeyLoginHelper.loginType);
                        } else {
                            CommonUtils.trackOneClickLogin(activity,3,1,true);
                        }
                        OneKeyLoginHelper.releaseAuthHelper();
                    } else {
                        // Other codes show the server's message; every outcome in this consumer
                        // ends by releasing the auth helper.
                        SdkHelper.showToast(Toast.LENGTH_SHORT, result.getMessage(), activity);
                        if (OneKeyLoginHelper.loginType < 0) {
                            CommonUtils.trackWechatCodeLogin(activity,3,1);
                            OneKeyLoginHelper.loginType = Math.abs(OneKeyLoginHelper.loginType);
                        } else {
                            CommonUtils.trackOneClickLogin(activity,3,1,true);
                        }
                        OneKeyLoginHelper.releaseAuthHelper();
                    }
                }
            }
            /**
             * Same error handling as the plain login, for the bind request.
             */
            class WechatBindErrorConsumer implements Consumer<Throwable>{
                private final TokenSuccessTask task;

                public WechatBindErrorConsumer(TokenSuccessTask task) {
                    this.task = task;
                }

                @Override
                public void accept(Throwable throwable) throws Exception {
                    SdkHelper.showToast(Toast.LENGTH_SHORT,"网络异常",activity);
                    OneKeyLoginHelper.releaseAuthHelper();
                }
            }
        }
        // The token string and measured cost are captured in the task, which runs on the UI thread
        // like the failure path.
        activity.runOnUiThread(new TokenSuccessTask(s, timeCost));
    }
}
