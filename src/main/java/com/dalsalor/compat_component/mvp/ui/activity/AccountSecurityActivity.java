/*
 * Shows the account security settings screen and keeps it in step with the server. Every resume,
 * and every successful action reported through onSuccess, asks the presenter to reload user info,
 * and showUserInfo fills the rows from it. Row clicks open sub-screens, switch SMS notices through
 * the presenter, or start or undo WeChat authorization. An authorization request stores a random
 * state in authState; vipPop accepts only the event-bus response carrying that state, then asks
 * the presenter to bind the code. The result reaches showWechatBind, which reloads info, shows a
 * toast, or opens a confirm popup when the WeChat account is already linked elsewhere.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalsalor.common.db.entity.UserDataBean;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.common_component.utils.BuffFlavorChecker;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.app.utils.AppUtils;
import com.dalsalor.compat_component.app.utils.ConfirmPopupUtils;
import com.dalsalor.compat_component.app.utils.ServiceCallback;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.di.component.DaggerAccountSecurityComponent;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.BindWechatRsult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.dalsalor.compat_component.mvp.presenter.AccountSecurityPresenter;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.jess.arms.base.BaseActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import java.util.UUID;

import app.mvp.contract.AccountSecurityActivityView;
import com.jess.arms.di.component.AppComponent;
import app.links.ProtocolUrls;
import com.jess.arms.utils.ArmsUtils;
import share.ShareUrls;
import app.sdk.EventTracker;
import app.sdk.SdkHelper;

/**
 * 账号安全
 */

@Route(path = "/user_compat/security")
public class AccountSecurityActivity extends BaseActivity<AccountSecurityPresenter> implements AccountSecurityActivityView {
    /**
     * Code passed as the first argument of every SdkHelper.showToast call here.
     */
    public static final int defaultCode = 0;
    @BindView(R2.id.title_layout)
    TitleLayout titleLayout;
    @BindView(R2.id.iv_arrow5)
    ImageView ivArrow5;
    @BindView(R2.id.tv_verified_status)
    TextView tvVerifiedStatus;//实名状态
    @BindView(R2.id.tv_account)
    TextView tvAccount;//账号
    @BindView(R2.id.tv_bind_num)
    TextView tvBindNum;//绑定账号
    @BindView(R2.id.tv_pay_psw_state)
    TextView tvPayPswState;//支付密码状态
    /**
     * Reflects the inverse of openSms: the switch is checked when openSms is not 1.
     */
    @BindView(R2.id.sw_sms)
    Switch swSMS;
    @BindView(R2.id.tv_wechat_status)
    TextView tvWeChatStatus;
    @BindView(R2.id.rl_wechat)
    RelativeLayout rl_wechat;//按钮

    //公众号绑定
    @BindView(R2.id.bind_publicaccount)
    View bindPublicAccount;
    @BindView(R2.id.divider_wechat)
    View divider_wechat;
    @BindView(R2.id.divider_bind_publicaccount)
    View divider_bind_publicaccount;

    /**
     * The popup and its content view are built once, in showWechatBind, and then reused for every
     * later call.
     */
    public PopupWindow popupWindow;
    public View tipView;
    /**
     * Copy of the user data from the last successful showUserInfo; it stays null until then, so
     * the account-bind and WeChat rows ignore clicks before the first load.
     */
    public UserDataBean userData;
    public boolean isForeground = false;
    /** The state of the WeChat authorization asked last; only its answer binds. */
    public String authState;

    /**
     * Injection must run before mPresenter is used, because onResume and the click handlers call
     * it directly.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAccountSecurityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_account_security;
    }

    @Override
    public void initData() {//UI设置
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);

        // Two build flavors hide the WeChat authorization row, the public-account row and both of
        // their dividers; every other flavor shows all four.
        if(BuffFlavorChecker.isYyb() || BuffFlavorChecker.isBt()){
            divider_bind_publicaccount.setVisibility(View.GONE);
            bindPublicAccount.setVisibility(View.GONE);
            divider_wechat.setVisibility(View.GONE);
            rl_wechat.setVisibility(View.GONE);
        }else {
            divider_bind_publicaccount.setVisibility(View.VISIBLE);
            bindPublicAccount.setVisibility(View.VISIBLE);
            divider_wechat.setVisibility(View.VISIBLE);
            rl_wechat.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMessage(@NonNull String s) {
        SdkHelper.showToast(defaultCode, s, this);
    }

    /**
     * Any presenter action that reports success makes the screen reload, so every row shows the
     * server state again.
     */
    @Override
    public void onSuccess() {
        mPresenter.loadUserInfo();
    }

    @Override
    public void showUserInfo(UserInfoResult result) {
        // A non-zero code leaves every row as it was and stores no userData.
        if (result.getCode() == 0) {
            userData = result.getData();

            // The account number comes from the globally cached user data, not from this result.
            tvAccount.setText(AppParamsUtils.getUserData().getPhone());

            if (userData.getPaypwd() == 0) {
                tvPayPswState.setText("未设置");
            } else {
                tvPayPswState.setText("修改");
            }

            // Only states 1 and 2 are handled; any other value leaves the text and color from
            // before.
            if (userData.getFanUserState() == 1) {
                tvBindNum.setText("已绑定" + userData.getFanUserNumber() + "个账号");
                tvBindNum.setTextColor(0xff8a8a8f);
            } else if (userData.getFanUserState() == 2) {
                //未绑定账号
                tvBindNum.setText("未绑定");
                tvBindNum.setTextColor(0xff1a8ef1);

            }

            // Status 1 keeps the arrow because the name may still be changed once; status 2 hides
            // it, and the rl_verified click then opens nothing.
            if (result.getData().getRealnameStatus() == 1) {
                //已实名，可修改一次
                ivArrow5.setVisibility(View.VISIBLE);
                tvVerifiedStatus.setText("已实名 可修改一次");
                tvVerifiedStatus.setTextColor(0xff8a8a8f);
            } else if (result.getData().getRealnameStatus() == 2) {
                //已实名
                ivArrow5.setVisibility(View.INVISIBLE);
                tvVerifiedStatus.setText("已实名");
                tvVerifiedStatus.setTextColor(0xff8a8a8f);
            } else {
                //未实名
                ivArrow5.setVisibility(View.VISIBLE);
                tvVerifiedStatus.setText("未实名");
                tvVerifiedStatus.setTextColor(0xff1a8ef1);
            }

            // openSms 1 means notices are off, so the switch is unchecked; 0, or any other value,
            // shows it as on.
            if (result.getData().getOpenSms() == 1) {
                swSMS.setChecked(false);
            } else {
                swSMS.setChecked(true);
            }

            // Any non-zero status counts as authorized and offers unbinding.
            if (result.getData().getWechatOAuthStatus() == 0) {//未授权
                tvWeChatStatus.setText("去授权");
            } else {
                tvWeChatStatus.setText("解除授权");
            }
        }
    }

    /**
     * All listed rows share this handler, which branches on the clicked view's id.
     */
    @OnClick({R2.id.rl_acc_bind, R2.id.rl_wechat, R2.id.bind_publicaccount, R2.id.rl_verified, R2.id.rl_pay_psw, R2.id.ll_sms,
            R2.id.rl_privacy_agreement, R2.id.rl_permission_settings, R2.id.tv_cancel_account, R2.id.rl_third_party_sdk})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rl_acc_bind) {
            // Without loaded data the bind state for tracking is unknown, so the click is dropped.
            if (userData == null) {
                return;
            }
            Intent intent = new Intent(this, AccBindFanActivity.class);
            ArmsUtils.startActivity(intent);
            EventTracker.trackAccountBindClick(userData.getFanUserState() == 1 ? 1 : 0, this);
        } else if (view.getId() == R.id.rl_wechat) {
            if (userData != null) {
                int isAuth = 0;
                if (userData.getWechatOAuthStatus() == 0) {
                    // The authorization result is expected back as a SendAuth.Resp on the
                    // "wechat_login" event, handled by vipPop, which binds only the answer
                    // carrying this request's new state.
                    IWXAPI api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID");
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    // A fresh random state per request makes responses to older or foreign
                    // requests fail the check in vipPop.
                    req.state = authState = UUID.randomUUID().toString();
                    api.sendReq(req);
                } else {
                    ConfirmPopupUtils.showButtonPopup(this, "解除微信授权后您将:", view, new WechatUnbindListener(this), "1、无法使用微信登录当前账号\n2、无法接收公众号消息推送（若已关注）", "取消", "解除授权");
                    // Only marks the click for tracking; the unbind itself happens inside
                    // WechatUnbindListener.
                    isAuth = 1;
                }

                AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
                JSONObject jSONObject = new JSONObject();
                TrackingParamsFiller.fillCommonParams(this, jSONObject);
                try {
                    // Tracks 1 for a request to authorize and 2 for the unbind prompt.
                    jSONObject.put("wechat_authorize_status", isAuth + 1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                instance.track("wechat_authorize_clicks", jSONObject);
                LogUtils.d("GrowIO","个人中心-个人资料-微信切换授权-点击数");
            }
        } else if (view.getId() == R.id.bind_publicaccount) {
            int isAuth = 0;
            // With no loaded data the next screen is told there is no authorization.
            if (userData != null && userData.getWechatOAuthStatus() != 0) {
                isAuth = 1;
            }
            AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
            JSONObject jSONObject = new JSONObject();
            TrackingParamsFiller.fillCommonParams(this, jSONObject);
            instance.track("public_account_bind_count", jSONObject);
            LogUtils.d("GrowIO","个人中心-个人资料-绑定公众号-点击数");
            Intent intent = new Intent(this, PublicAccountBindActActivity.class);
            intent.putExtra("isAuth", isAuth == 1);
            startActivity(intent);
        } else if (view.getId() == R.id.rl_verified) {
            // These rules read the globally cached user data rather than userData; status 2
            // matches no branch, so the click does nothing.
            if (AppParamsUtils.getUserData().getRealnameStatus() == 0) {
                Intent intent = new Intent(this, VerifiedActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);

            } else if (AppParamsUtils.getUserData().getRealnameStatus() == 1) {
                Intent intent = new Intent(this, VerifiedActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        } else if (view.getId() == R.id.rl_pay_psw) {
            // With no pay password the user first verifies by code; otherwise they go straight to
            // the change screen. Both receive phone and user id in the "args" bundle.
            if (AppParamsUtils.getUserData().getPaypwd() == 0) {//未设置
                Bundle bundle = new Bundle();
                bundle.putString("phone", AppParamsUtils.getUserData().getPhone());
                bundle.putInt("userId", AppParamsUtils.getUserData().getUserid());
                Intent intent = new Intent(this, VerifyPayPswCodeActivity.class);
                intent.putExtra("args", bundle);
                startActivity(intent);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("phone", AppParamsUtils.getUserData().getPhone());
                bundle.putInt("userId", AppParamsUtils.getUserData().getUserid());
                Intent intent = new Intent(this, ModifyPayPswActivity.class);
                intent.putExtra("args", bundle);
                startActivity(intent);
            }

        } else if (view.getId() == R.id.ll_sms) {
            // The cached user data can be null here, unlike in the verified and pay-password
            // branches, which call it without a check.
            if (AppParamsUtils.getUserData() == null) return;
            // openSms 0 means notices are on, so this click means turning them off and first asks
            // for confirmation; setSmsOpen(1) runs only after the user confirms.
            if (AppParamsUtils.getUserData().getOpenSms() == 0) {//开启
                ServiceCallback callback = new ServiceCallback() {
                    @Override
                    public void onSuccess() {
                        mPresenter.setSmsOpen(1);
                    }

                    @Override
                    public void onFailure() {
                        // Cancelling puts the switch back to on, so it keeps matching the
                        // unchanged server state.
                        swSMS.setChecked(true);
                    }
                };
                ConfirmPopupUtils.showButtonPopup(this, "关闭短信通知", titleLayout, callback,
                        "关闭后，您将不再收到除短信验证码外的其他短信通知，是否确认关闭", "取消", "确认");
            } else {
                // Notices are off, so the click turns them back on at once, with no prompt.
                mPresenter.setSmsOpen(0);
            }
        } else if (view.getId() == R.id.rl_privacy_agreement) {//隐私政策
            Intent intent = new Intent(this, WebQueActivity.class);
            intent.putExtra("title", "隐私政策");
            intent.putExtra("url", ProtocolUrls.privacyUrl);
            startActivity(intent);
        } else if(view.getId() == R.id.rl_permission_settings){//权限设置
            Intent intent = new Intent();
            // Opens the system app-details settings page for this package, where its permissions
            // can be changed.
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.parse("package:" + getPackageName()));
            ArmsUtils.startActivity(intent);
        } else if(view.getId() == R.id.tv_cancel_account){//注销账号
            ArmsUtils.startActivity(new Intent(this, AccountCancelApplyActivity.class));
        } else if(view.getId() == R.id.rl_third_party_sdk){
            Intent intent = new Intent(this, WebQueActivity.class);
            intent.putExtra("title", "第三方SDK列表");
            intent.putExtra("url", ShareUrls.thirdPartyProtocolUrl);
            startActivity(intent);
        }
    }

    @SuppressLint("InflateParams")
    @Override
    public void showWechatBind(BindWechatRsult result, String access_token) {
        // Code 0 means the bind took effect, so the rows are reloaded; 1028 opens the confirm
        // popup; any other code only shows the server message.
        if (result.getCode() == 0) {
            SdkHelper.showToast(defaultCode, "微信授权成功", this);
            mPresenter.loadUserInfo();
        } else if (result.getCode() == 1028) {//授权过其他账号
            AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
            JSONObject jSONObject = new JSONObject();
            TrackingParamsFiller.fillCommonParams(this, jSONObject);
            instance.track("user_info_wechat_has_authorize", jSONObject);
            LogUtils.d("GrowIO","个人中心-个人资料-微信已被关联弹窗-浏览数");
            // The view and window are built lazily and kept in fields, so repeated 1028 results
            // reuse one popup and reset only its texts and listeners.
            if (tipView == null) {
                tipView = LayoutInflater.from(this).inflate(R.layout.pop_wechat_bind_tip, null);
            }
            if (popupWindow == null) {
                // The popup is eight ninths of the window width, for example 960 px on a 1080 px
                // wide window. The final true makes it focusable.
                popupWindow = new PopupWindow(tipView, ScreenTools.getWindowsWidth(this) * 8 / 9, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            }
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(true);
            TextView tvPhone = tipView.findViewById(R.id.tv_phone);
            TextView tvContent = tipView.findViewById(R.id.tv_content);
            TextView tvCancel = tipView.findViewById(R.id.tv_cancel);
            TextView tvConfirm = tipView.findViewById(R.id.tv_confirm);
            ForegroundColorSpan graySpan = new ForegroundColorSpan(0xff8a8a8f);
            ForegroundColorSpan redSpan = new ForegroundColorSpan(0xffff4b4b);

            SpannableString sp = new SpannableString("如果继续授权，微信将只能用于登录当前账号，无法用微信登录BUFF账号：" + result.getPhone());
            // Index 35 is the length of the fixed prompt text, so the prompt is drawn gray and the
            // appended phone number red.
            sp.setSpan(graySpan, 0, 35, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp.setSpan(redSpan, 35, sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvPhone.setText(result.getPhone());
            tvContent.setText(sp);
            tvCancel.setOnClickListener(new AccountSecurityClickListener(this));
            tvConfirm.setOnClickListener(new WechatBindPopupClickListener2(this, access_token, result));
            popupWindow.setOnDismissListener(new AccountSecurityDismissListener(this));
            // Dims the activity window while the popup is shown; a dismiss listener is set on each
            // call.
            AppUtils.setWindowAlpha(this, 0.5f);
            popupWindow.showAtLocation(titleLayout, Gravity.CENTER, 0, 0);
        } else {
            SdkHelper.showToast(defaultCode, result.getMessage(), this);
        }
    }

    @Subscriber(tag = "wechat_login", mode = ThreadMode.MAIN)
    private void vipPop(SendAuth.Resp resp) {
        // Drops responses when no request is pending or when the state differs from the last
        // request, so only the answer to this screen's latest request binds.
        if (authState == null || !authState.equals(resp.state)) {
            return;
        }
        // Clearing the state makes a repeated delivery of the same response fail the check above,
        // so the code binds at most once.
        authState = null;
        LogUtils.d("UserInfoActivity", "....微信授权成功 code:" + resp.code);
        // 延迟一秒后用授权码绑定微信
        handler.postDelayed(() -> mPresenter.bindWechat("", resp.code), 1000L);
    }

    @Override
    public void showBindResult(BaseResult resp, String openid, String auth_code) {
        if (resp.getCode() == 0) {
            // When both openid and auth_code are present, a successful call leads to a bind with
            // the auth code; otherwise success is reported as an unbind and the rows reload. Any
            // non-zero code shows nothing.
            if (!StringUtil.isEmpty(openid) && !StringUtil.isEmpty(auth_code)) {
                mPresenter.bindWechat("", auth_code);
            } else {
                SdkHelper.showToast(defaultCode, "微信解除授权成功", this);
                mPresenter.loadUserInfo();
            }
        }

    }

    /**
     * Created with the activity on the main thread, so the delayed bind in vipPop runs on the main
     * thread.
     */
    public final Handler handler = new Handler();

    @Override
    public void onPause() {
        super.onPause();
        // isForeground is true only between onResume and the next onPause or onStop.
        this.isForeground = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.isForeground = true;
        // Reloading on every resume refreshes the rows after the user returns from any screen
        // opened by a click.
        mPresenter.loadUserInfo();
    }

    @Override
    public void onStop() {
        super.onStop();
        this.isForeground = false;
    }
}
