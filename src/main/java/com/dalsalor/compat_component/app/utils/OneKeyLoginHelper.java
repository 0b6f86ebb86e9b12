/*
 * Drives phone-number one-click login through the gateway auth SDK and sends the login request to
 * the server. startOneKeyLogin either redirects to RegisterLoginActivity or configures and opens
 * the SDK auth page, storing the helper, login type, Gson and AppComponent in static fields.
 * requestLogin posts the login on an IO thread and passes the result to LoginResultConsumer or
 * NetworkErrorConsumer, both of which call releaseAuthHelper. AuthClickHandler updates
 * privacyChecked and reads authHelper while the page is open, so all shared state lives in these
 * statics.
 */
package com.dalsalor.compat_component.app.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalsalor.common.db.entity.UserDataBean;
import com.dalsalor.common.manager.GuestIdManager;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.GsonUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common_component.manager.UserInfoManager;
import com.dalsalor.common_component.utils.BuffFlavorChecker;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.BuffApplication;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.dalsalor.compat_component.mvp.ui.activity.LoginActivity;
import com.dalsalor.compat_component.mvp.ui.activity.RegisterLoginActivity;
import com.dalsalor.data_component.data.UserInfoBean;
import com.google.gson.Gson;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.HashMap;

import com.jess.arms.di.component.AppComponent;
import app.links.ProtocolUrls;
import pay.ServiceHolder;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * <p>
 * 一键登录帮助类
 *
 */
public final class OneKeyLoginHelper {
    /**
     * Set from the caller of startOneKeyLogin. LoginResultConsumer chooses its event tag from it
     * and treats a negative value as a WeChat code login.
     */
    public static int loginType;

    /**
     * Reset to false at each start and updated by AuthClickHandler on every control click; it also
     * supplies the page's initial checkbox state.
     */
    public static boolean privacyChecked;

    /**
     * Set by startOneKeyLogin and nulled by releaseAuthHelper. AuthClickHandler reads it for the
     * carrier name, so it must be non-null while the page is showing.
     */
    public static PhoneNumberAuthHelper authHelper;

    /**
     * 释放接口
     */
    public static void releaseAuthHelper() {
        // With no helper held, the method returns at once, so a second release call does nothing.
        if (authHelper != null) {
            authHelper.quitLoginPage();
            // Checks the field again after quitLoginPage, then detaches the listener and custom
            // views and clears the field.
            if (authHelper != null) {
                authHelper.setAuthListener(null);
                authHelper.removeAuthRegisterViewConfig();
                authHelper = null;
            }
        }
    }

    /**
     * Both are set in startOneKeyLogin. component is assigned only in the branch that opens the
     * auth page, and requestLogin dereferences it.
     */
    public static Gson gson;
    public static AppComponent component;

    /**
     * 登录
     *
     * @param openId      微信openId
     * @param accessToken accessToken
     */
    public static void requestLogin(Activity activity, int registerMode, String code, String openId, String accessToken) {
        // Fields of the request body. registerMode also becomes the loginType of the
        // LoginResultConsumer that receives the response.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("registerMode", registerMode);
        paramsMap.put("invitedCode", code);
        paramsMap.put("imei", AppParamsUtils.getIMEI());
        paramsMap.put("guestid", GuestIdManager.getInstance().getGuestId());
        paramsMap.put("ua", AppParamsUtils.getUA(BuffApplication.instance));
        paramsMap.put("sharePackageCode", AppParamsUtils.getInvitePackageckChannel(activity));
        paramsMap.put("spreadChannel", AppParamsUtils.getSpreadChannel(activity));
        // The WeChat openId and accessToken are sent only when non-empty; otherwise their keys are
        // left out of the body.
        if (!StringUtil.isEmpty(openId)) {
            paramsMap.put("wechatOAuthOpenid", openId);
        }
        if (!StringUtil.isEmpty(accessToken)) {
            paramsMap.put("accessToken", accessToken);
        }
        ((CommonService) component.getRepositoryManager()
                .obtainService()).famLogin(HelperUtils.buildRequestBody(paramsMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new LoginResultConsumer(activity, registerMode),
                        new NetworkErrorConsumer(activity)
                );
    }

    public static void saveUserInfo(UserInfoResult resultBean) {
        UserDataBean dataConve = resultBean.getData();
        // Copies the response data into a UserInfoBean through a JSON round trip. Null data or a
        // failed conversion returns without touching UserInfoManager.
        UserInfoBean dataBean = dataConve == null ? null : GsonUtils.fromJson(GsonUtils.toJson(dataConve), UserInfoBean.class);
        if (dataBean == null) {
            return;
        }
        UserInfoManager userInfoManager = UserInfoManager.Holder.INSTANCE;
        // Updates the stored user first, then syncs, passing null.
        userInfoManager.updateUserInfo(dataBean);
        userInfoManager.syncUserInfo(null);
    }


    /**
     * A loginType of 0 adds no type extra to fallback intents. A non-null wxAuthResp switches the
     * page to bind wording and removes the WeChat button.
     */
    public static void startOneKeyLogin(Activity activity, SendAuth.Resp wxAuthResp, View view, int loginType) {
        // In the flavor that isYyb reports, the SDK is skipped: the method opens
        // RegisterLoginActivity and finishes the caller without changing any static state.
        if (BuffFlavorChecker.isYyb()) {
            Intent intent = new Intent(activity, RegisterLoginActivity.class);
            if (loginType != 0)
                intent.putExtra("type", loginType);
            activity.startActivity(intent);
            activity.finish();
            return;
        }
        // Resets the per-attempt state before the listener and SDK helper are created, so
        // callbacks from this attempt read fresh values.
        privacyChecked = false;
        OneKeyLoginHelper.loginType = loginType;
        gson = new Gson();
        long requestStartTime = System.currentTimeMillis();
        // 一键登录授权页面监听回调
        OneClickLoginListener loginListener = new OneClickLoginListener(requestStartTime, activity, wxAuthResp, view);
        // 初始化SDK
        authHelper = PhoneNumberAuthHelper.getInstance(activity, loginListener);
        authHelper.setAuthSDKInfo("YOUR_AUTH_SDK_SECRET");
        // The same listener is passed both to getInstance and to setAuthListener.
        authHelper.setAuthListener(loginListener);
        // 添加协议勾选框事件回调监听器
        authHelper.setUIClickListener(new AuthClickHandler(activity));
        // 判断手机环境
        if (authHelper.checkEnvAvailable()
                && PreferencesUtils.getInt(activity, "one_key_login_switch", 0) != 1) {
            // This branch runs only when the SDK reports a usable environment and the
            // one_key_login_switch preference is not 1. Custom XML and view configs from an
            // earlier attempt are removed before new ones are added. After the UI config is set,
            // the page is requested with a 5000 ms timeout, and only after that is component taken
            // from the application.
            authHelper.removeAuthRegisterXmlConfig();
            authHelper.removeAuthRegisterViewConfig();
            // The WeChat button is added only for a fresh login with no WeChat response and a
            // loginType other than 5.
            if (wxAuthResp == null && loginType != 5) {
                // 注册自定义微信按钮
                View wechatView = LayoutInflater.from(activity).inflate(R.layout.layout_new_login_wechat, null);
                // The button is 50 dp high, centred horizontally at the bottom of the parent with
                // a 68 dp bottom margin, converted to pixels for this activity.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(activity, 50));
                params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                params.setMargins(0, 0, 0, DensityUtils.dp2px(activity, 68));
                wechatView.setLayoutParams(params);
                // Registered under the id switch_acc_tv with root view id 0; clicks on it go to
                // WechatAuthClickListener.
                authHelper.addAuthRegistViewConfig("switch_acc_tv", new AuthRegisterViewConfig.Builder()
                        .setView(wechatView)
                        .setRootViewId(0)
                        .setCustomInterface(new WechatAuthClickListener())
                        .build());
            }
            // 拉起授权页面前，配置自定义控件以及相关属性
            authHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                    .setStatusBarHidden(false)
                    .setNumberSize(24)
                    .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .setNumberColor(Color.parseColor("#141c20"))
                    .setStatusBarColor(Color.WHITE)
                    .setLightColor(true)
                    .setNavColor(Color.WHITE)
                    .setNavText("")
                    .setWebNavColor(Color.WHITE)
                    .setNavReturnImgPath("icon_back")
                    .setSloganText(("CMCC".equals(authHelper.getCurrentCarrierName())
                            ? "中国移动" : ("CUCC".equals(authHelper.getCurrentCarrierName()) ? "中国联通" : "中国电信")) + "提供认证服务")
                    .setSloganTextColor(Color.parseColor("#8a8a8f"))
                    .setSloganTextSize(12)
                    .setLogBtnText((wxAuthResp == null) ? "本机号码一键登录" : "本机号码一键绑定")
                    .setLogBtnTextSize(15)
                    .setLogBtnHeight(40)
                    .setLogBtnTextColor(Color.parseColor("#35280b"))
                    .setLogBtnBackgroundPath("btn_round_yellow")
                    .setStatusBarUIFlag(1)
                    .setAuthPageActIn("in_activity", "out_activity")
                    .setAuthPageActOut("in_activity", "out_activity")
                    .setSwitchAccText((wxAuthResp == null) ? "验证码登录" : "更换手机号")
                    .setSwitchAccTextColor(Color.parseColor("#1a8ef1"))
                    .setVendorPrivacyPrefix("《")
                    .setVendorPrivacySuffix("》")
                    .setLogoImgPath("icon_user")
                    .setLogoOffsetY(21)
                    .setNumFieldOffsetY(142)
                    .setSloganOffsetY(178)
                    .setLogBtnOffsetY(210)
                    .setSwitchOffsetY(280)
                    .setAppPrivacyOne("《服务协议》", ProtocolUrls.agreementUrl)
                    .setAppPrivacyTwo("《隐私协议》", ProtocolUrls.privacyUrl)
                    .setAppPrivacyColor(Color.GRAY, Color.parseColor("#1a8ef1"))
                    .setCheckboxHidden(false)
                    .setPrivacyOffsetY_B(26)
                    .setCheckBoxHeight(24)
                    .setCheckBoxWidth(24)
                    .setUncheckedImgPath("ic_protocol_uncheck_special")
                    .setCheckedImgPath("ic_protocol_checked_special")
                    .setPrivacyState(privacyChecked)
                    .setPrivacyTextSize(11)
                    .setPrivacyBefore("同意")
                    .setLogBtnToastHidden(true)
                    .create());
            // 拉起授权页面
            authHelper.getLoginToken(activity, 5000);
            //获取 AppComponent
            component = ((ServiceHolder) activity.getApplicationContext()).getPayClient();
        } else {
            // Fallback when the environment check fails or the switch is 1: opens
            // RegisterLoginActivity, passing openId for a bind flow and the type when it is
            // nonzero.
            Intent intent = new Intent(activity, RegisterLoginActivity.class);
            if (wxAuthResp != null) {
                intent.putExtra("openId", wxAuthResp.openId);
            }
            if (loginType != 0)
                intent.putExtra("type", loginType);
            activity.startActivity(intent);
            // Hides the SDK's loading indicator. The caller is finished only when it is a
            // LoginActivity; any other screen stays on the back stack.
            authHelper.hideLoginLoading();
            if (activity instanceof LoginActivity) {//登陆页面
                activity.finish();
            }
        }
    }
}
