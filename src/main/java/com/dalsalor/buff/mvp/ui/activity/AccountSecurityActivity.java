/*
 * Runs the account security screen. It reloads the user's data on every resume and turns the
 * returned statuses into labels, arrows and the SMS switch. Row clicks open other screens, toggle
 * SMS notices, or start or undo WeChat authorization, with analytics tracked along the way. WeChat
 * binding runs in steps: toggleWechatAuth sends an auth request tagged with a fresh random state,
 * vipPop takes only the matching answer and binds a second later if the page is still in front,
 * and a 1028 reply opens a popup whose "continue" unbinds and then rebinds by openid. The resumed
 * flag and authState are the state these steps share.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.ActivityComponent4;
import com.dalsalor.buff.di.component.ComponentBuilderProvider;
import com.dalsalor.buff.app.f.AppUrls;
import com.dalsalor.buff.app.utils.ConfirmCallback;
import com.dalsalor.buff.app.utils.DialogUtils;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.utils.TrackUtils;
import com.dalsalor.buff.app.utils.TrackUtils2;
import com.dalsalor.buff.app.utils.UserInfoCache;
import com.dalsalor.buff.app.utils.WindowAlphaUtils;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.module.contract.AccountSecurityView;
import com.dalsalor.buff.mvp.model.entity.BindWechatRsult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.dalsalor.buff.mvp.presenter.AccountSecurityPresenter;
import com.dalsalor.common.db.entity.UserDataBean;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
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
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;

public class AccountSecurityActivity extends BaseActivity<AccountSecurityPresenter> implements AccountSecurityView {
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.tvAccount)
    TextView tvAccount;
    @BindView(R.id.tvPayPswState)
    TextView tvPayPswState;
    @BindView(R.id.tvWeChatStatus)
    TextView tvWeChatStatus;
    @BindView(R.id.swSMS)
    Switch swSMS;
    @BindView(R.id.bindPublicAccount)
    View bindPublicAccount;
    @BindView(R.id.ivArrow5)
    ImageView ivArrow5;

    /**
     * Set by showUserInfo from the last successful load and null until then, so the WeChat,
     * public-account and fan-binding handlers check it before reading fields.
     */
    private UserDataBean userData;
    /**
     * Inflated and built lazily on the first 1028 reply, then reused by every later popup.
     */
    private View popupView;
    private PopupWindow popupWindow;
    @BindView(R.id.tvVerifiedStatus)
    TextView tvVerifiedStatus;
    @BindView(R.id.tvBindNum)
    TextView tvBindNum;


    // 仅在页面处于前台时处理微信授权回调
    private boolean resumed = false;
    /** The state of the WeChat authorization asked last; only its answer binds. */
    private String authState;
    /**
     * Created during construction on the main thread, so the delayed bind in vipPop also runs on
     * the main thread.
     */
    private Handler handler = new Handler();

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the flag here makes a pending delayed bind in vipPop do nothing if the page
        // leaves the foreground before its timer fires.
        resumed = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        // Reloading on every resume refreshes the statuses after the user returns from a screen
        // opened here, such as real-name or pay-password pages.
        e.loadUserInfo();
    }

    @Override
    protected void onStop() {
        super.onStop();
        resumed = false;
    }

    /**
     * Dispatches every row click by view id; branches that need user data return early when it is
     * absent.
     */
    @OnClick({R.id.rl_change_tv_phone, R.id.rl_wechat, R.id.bindPublicAccount, R.id.rl_real_name, R.id.rl_agreement, R.id.rl_security, R.id.rl_sms, R.id.rl_agreement_rule, R.id.rl_protocol,R.id.rl_track_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_change_tv_phone:
                // Chooses the target by pay-password state: 0 opens VerifyPayPswCodeActivity, any
                // other value opens ModifyPayPswActivity, and both get the phone and user id in a
                // Bundle under "args".
                if (AppParamsUtils.getUserData().getPaypwd() == 0) {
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
                break;
            case R.id.bindPublicAccount:
                // False both when the account is not WeChat-authorized and when user data has not
                // loaded yet.
                boolean wechatOAuthStatus = userData != null && userData.getWechatOAuthStatus() != 0;
                JSONObject object = new JSONObject();
                TrackUtils2.addCommonParams(this, object);
                AbstractGrowingIO.getInstance().track("public_account_bind_count", object);
                LogUtils.d("GrowIO", "个人中心-个人资料-绑定公众号-点击数");
                PublicAccountBindActActivity.start(this, wechatOAuthStatus);
                break;
            case R.id.rl_wechat: {
                toggleWechatAuth(view);
                break;
            }
            case R.id.rl_sms:
                if (AppParamsUtils.getUserData() == null) {
                    return;
                }
                // An openSms of 0 is shown as a checked switch. From that state the dialog
                // confirms before sending 1, and cancelling sets the switch back to checked. Any
                // other value sends 0 at once with no dialog.
                if (AppParamsUtils.getUserData().getOpenSms() == 0) {
                    DialogUtils.showConfirmDialog(AccountSecurityActivity.this, "关闭短信通知", titleLayout, new ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            e.modifySmsSwitch(1);
                        }

                        @Override
                        public void onCancel() {
                            swSMS.setChecked(true);
                        }
                    }, "关闭后，您将不再收到除短信验证码外的其他短信通知，是否确认关闭", "取消", "确认");
                    return;
                }
                e.modifySmsSwitch(0);
                break;

            case R.id.rl_real_name:
                // Status 0 opens VerifiedActivity with type 0 and status 1 with type 1. Status 2
                // or any other value opens nothing, matching the hidden arrow that showUserInfo
                // sets for 2.
                if (AppParamsUtils.getUserData().getRealnameStatus() == 0) {
                    Intent intent = new Intent(this, VerifiedActivity.class);
                    intent.putExtra("type", 0);
                    startActivity(intent);
                } else if (AppParamsUtils.getUserData().getRealnameStatus() == 1) {
                    Intent intent = new Intent(this, VerifiedActivity.class);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }
                break;

            case R.id.rl_agreement:
                // Goes through a(Intent) rather than startActivity, as do the fan-binding and
                // settings paths.
                a(new Intent(this, AccountCancelApplyActivity.class));
                break;

            case R.id.rl_security:
                openAppSettings();
                break;
            case R.id.rl_agreement_rule:
                Intent intent = new Intent(this, WebQueActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", "http://protocol.example/protocol?recordUuid=9e0d8715-c1d4-49cd-be19-a919de483a89");
                startActivity(intent);
                break;
            case R.id.rl_protocol:
                Intent intent2 = new Intent(this, WebQueActivity.class);
                intent2.putExtra("title", "第三方SDK列表");
                intent2.putExtra("url", AppUrls.THIRD_PARTY_SDK_URL);
                startActivity(intent2);
                break;
            case R.id.rl_track_agreement:
                if (userData == null) {
                    return;
                }
                a(new Intent(this, AccBindFanActivity.class));
                // Tracks a fan state of 1 as 1 and every other state as 0.
                TrackUtils.trackFanUserClick(this, userData.getFanUserState() == 1 ? 1 : 0);
                break;
            default:
                break;
        }

    }


    /**
     * A "package:" URI carrying this app's own package name opens the system details page for this
     * app.
     */
    private void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.parse("package:" + getPackageName());
        intent.setData(uri);
        a(intent);
    }

    /**
     * Gets WeChat auth answers from the event bus on the main thread. Answers whose state differs
     * from the last request are ignored, including those sent for other pages or older requests.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "wechat_login")
    private void vipPop(SendAuth.Resp resp) {
        if (authState == null || !authState.equals(resp.state)) {
            return;
        }
        // Clearing the state means a second delivery of the same answer is ignored. If the page is
        // not resumed when the one-second timer fires, the code is dropped and a new request is
        // needed.
        authState = null;
        LogUtils.d("UserInfoActivity", "....微信授权成功 code:" + resp.code);

        handler.postDelayed(() -> {
            if (resumed) {
                e.bindWechat(resp.code, "");
            }
        }, 1000);
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        ActivityComponent4.ComponentBuilder builder = ComponentBuilderProvider.provide();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void b(String msg) {
        ToastUtils.show(this, msg);
    }

    /**
     * Shown when a bind returns 1028; wechatCode is the auth code from that bind and is passed on
     * if the user continues.
     */
    private void showWechatBoundPopup(BindWechatRsult bindWechatRsult, String wechatCode) {
        JSONObject object = new JSONObject();
        TrackUtils2.addCommonParams(this, object);
        AbstractGrowingIO.getInstance().track("user_info_wechat_has_authorize", object);
        LogUtils.d("GrowIO", "个人中心-个人资料-微信已被关联弹窗-浏览数");
        if (popupView == null) {
            popupView = LayoutInflater.from(this).inflate(R.layout.popup_wechat_bound_account, null);
        }
        if (popupWindow == null) {
            popupWindow = new PopupWindow(popupView, ScreenTools.getWindowsWidth(this) * 8 / 9, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }

        // A background drawable together with outside-touchable lets a tap outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);

        // The views are looked up again and their listeners reassigned on each show, so the
        // buttons act on the latest result and code rather than those of an earlier popup.
        TextView myPhoneNum = popupView.findViewById(R.id.myPhoneNum);
        TextView desc = popupView.findViewById(R.id.desc);
        TextView goon = popupView.findViewById(R.id.goon);
        TextView cancel = popupView.findViewById(R.id.cancel);

        ForegroundColorSpan colorSpanPhone = new ForegroundColorSpan(0xFF8A8A8F);
        ForegroundColorSpan colorSpanDesc = new ForegroundColorSpan(0xFFFF4B4B);
        SpannableString spannableString = new SpannableString("如果继续授权，微信将只能用于登录当前账号，无法用微信登录BUFF账号：" + bindWechatRsult.getPhone());
        // The prefix text before the phone is 35 characters, so characters 0–34 turn gray and
        // everything from index 35 to the end, which is the phone number, turns red.
        spannableString.setSpan(colorSpanPhone, 0, 35, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(colorSpanDesc, 35, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        myPhoneNum.setText(bindWechatRsult.getPhone());
        desc.setText(spannableString);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject object = new JSONObject();
                TrackUtils2.addCommonParams(AccountSecurityActivity.this, object);
                try {
                    object.put("wechat_has_authorize_go_on", 1);
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
                AbstractGrowingIO.getInstance().track("wechat_has_authorize_pop_clicks", object);
                LogUtils.d("GrowIO", "个人中心-个人资料-微信已被关联弹窗-点击数");
                popupWindow.dismiss();
            }
        });
        goon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject object = new JSONObject();
                TrackUtils2.addCommonParams(AccountSecurityActivity.this, object);
                try {
                    object.put("wechat_has_authorize_go_on", 2);
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
                AbstractGrowingIO.getInstance().track("wechat_has_authorize_pop_clicks", object);
                LogUtils.d("GrowIO", "个人中心-个人资料-微信已被关联弹窗-点击数");
                // Continuing unbinds with both the code and the openid. Because both are
                // non-empty, onWechatUnbindResult then binds again by openid.
                e.cancelWechatBind(wechatCode, bindWechatRsult.getWechatOAuthOpenid());
                popupWindow.dismiss();
            }
        });
        // Restoring full alpha in the dismiss listener covers every way the popup closes: cancel,
        // continue or an outside tap.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaUtils.setAlpha(AccountSecurityActivity.this, 1.0f);
            }
        });

        // Dims the window before showing. For example, on a 1080-pixel-wide window the popup built
        // above is 1080 * 8 / 9 = 960 pixels wide.
        WindowAlphaUtils.setAlpha(AccountSecurityActivity.this, 0.5f);
        popupWindow.showAtLocation(titleLayout, Gravity.CENTER, 0, 0);
    }

    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        if (AppParamsUtils.isYYB(this)) {
            bindPublicAccount.setVisibility(View.GONE);
        } else {
            bindPublicAccount.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_account_security;
    }


    /**
     * Used by the cancel-apply, fan-binding and app-settings paths to start their intents.
     */
    public void a(@NonNull Intent intent) {
        Preconditions.a(intent);
        ArmsUtils.a(intent);
    }

    @Override
    public void showUserInfo(UserInfoResult result) {
        if (result.getCode() == 0) {
            UserInfoCache.UserInfoStore.save(result);
            userData = result.getData();
            tvAccount.setText(AppParamsUtils.getUserData().getPhone());
            if (userData.getPaypwd() == 0) {
                tvPayPswState.setText("未设置");
            } else {
                tvPayPswState.setText("修改");
            }
            // A fan state of 1 shows the bound count in gray and 2 shows "not bound" in blue. Any
            // other value leaves the label as it was.
            if (userData.getFanUserState() == 1 ){
                tvBindNum.setText("已绑定" + userData.getFanUserNumber() + "个账号");
                tvBindNum.setTextColor(0xFF8A8A8F);
            }else if(userData.getFanUserState() == 2 ){
                tvBindNum.setText("未绑定");
                tvBindNum.setTextColor(0xFF1A8EF1);
            }
            // Status 1 shows the arrow and "verified, can modify once"; 2 hides the arrow and
            // shows "verified"; any other value shows the arrow and "not verified" in blue.
            if (result.getData().getRealnameStatus() == 1) {
                ivArrow5.setVisibility(View.VISIBLE);
                tvVerifiedStatus.setText("已实名 可修改一次");
                tvVerifiedStatus.setTextColor(0xFF8A8A8F);
            } else {
                if (result.getData().getRealnameStatus() == 2) {
                    ivArrow5.setVisibility(View.INVISIBLE);
                    tvVerifiedStatus.setText("已实名");
                    tvVerifiedStatus.setTextColor(0xFF8A8A8F);
                } else {
                    ivArrow5.setVisibility(View.VISIBLE);
                    tvVerifiedStatus.setText("未实名");
                    tvVerifiedStatus.setTextColor(0xFF1A8EF1);
                }
            }
            // Only an openSms of 1 leaves the switch unchecked; the rl_sms handler treats 0 as on.
            if (result.getData().getOpenSms() == 1) {
                swSMS.setChecked(false);
            } else {
                swSMS.setChecked(true);
            }

            if (result.getData().getWechatOAuthStatus() == 0) {
                tvWeChatStatus.setText("去授权");
            } else {
                tvWeChatStatus.setText("解除授权");
            }
        }
    }

    @Override
    public void onBindWechatResult(BindWechatRsult result, String wechatCode) {
        if (result.getCode() == 0) {
            ToastUtils.show(this, "微信授权成功");
            e.loadUserInfo();
        } else if (result.getCode() == 1028) {
            showWechatBoundPopup(result, wechatCode);
        } else {
            ToastUtils.show(this, result.getMessage());
        }
    }

    @Override
    public void onWechatUnbindResult(BaseResult result, String wechatCode, String openid) {
        if (result.getCode() == 0) {
            // Empty code or openid means the user chose to unbind from the plain confirm dialog,
            // so only a toast and a refresh follow. Both non-empty means the "continue" button of
            // the already-linked popup, so the WeChat account is bound again by openid.
            // A non-zero result code shows nothing.
            if (StringUtil.isEmpty(wechatCode) || StringUtil.isEmpty(openid)) {
                ToastUtils.show(this, "微信解除授权成功");
                e.loadUserInfo();
            } else {
                e.bindWechat("", openid);
            }
        }
    }
    @Override
    public void onRefreshResult(BaseResult result,int type) {
        e.loadUserInfo();
    }

    /**
     * Does nothing before the user data has loaded. Status 0 sends a WeChat auth request and
     * tracks type 1. Any other status opens the unbind confirm dialog and tracks type 2.
     */
    private void toggleWechatAuth(View view) {
        int type;
        if (userData == null) {
            return;
        }
        if (userData.getWechatOAuthStatus() == 0) {
            type = 1;
            IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID"); //实例化
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // A fresh UUID per request replaces any earlier state, so only the answer to the
            // latest request passes the check in vipPop.
            req.state = authState = UUID.randomUUID().toString();
            wxapi.sendReq(req);
        } else {
            type = 2;
            // Confirming sends empty code and openid, which sends onWechatUnbindResult down its
            // toast-and-reload branch.
            DialogUtils.showConfirmDialog(this, "解除微信授权后您将:", view, new ConfirmCallback() {
                @Override
                public void onConfirm() {
                    e.cancelWechatBind("", "");
                    JSONObject object = new JSONObject();
                    TrackUtils2.addCommonParams(AccountSecurityActivity.this, object);
                    try {
                        // The tracked value is 2 for confirm; the cancel path below records 1.
                        object.put("user_info_cancel_authorize_pop_clicks", 2);
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }
                    AbstractGrowingIO.getInstance().track("user_info_cancel_authorize_pop_clicks", object);
                    LogUtils.d("GrowIO", "个人中心-个人资料-解除微信授权弹窗-点击数");
                }

                @Override
                public void onCancel() {
                    JSONObject object = new JSONObject();
                    TrackUtils2.addCommonParams(AccountSecurityActivity.this, object);
                    try {
                        object.put("user_info_cancel_authorize_pop_clicks", 1);
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }
                    AbstractGrowingIO.getInstance().track("user_info_cancel_authorize_pop_clicks", object);
                    LogUtils.d("GrowIO", "个人中心-个人资料-解除微信授权弹窗-点击数");

                }
            }, "1、无法使用微信登录当前账号\n2、无法接收公众号消息推送（若已关注）", "取消", "解除授权");
        }
        // The click is tracked as soon as the request is sent or the dialog opens, before the user
        // answers the dialog or WeChat replies.
        JSONObject object = new JSONObject();
        TrackUtils2.addCommonParams(this, object);
        try {
            object.put("wechat_authorize_status", type);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        AbstractGrowingIO.getInstance().track("wechat_authorize_clicks", object);
        LogUtils.d("GrowIO", "个人中心-个人资料-微信切换授权-点击数");

    }
}
