/*
 * Runs the user-profile screen: avatar, nickname, pay password, real-name status, SMS notices,
 * WeChat authorization, linked accounts, public-account binding and bank cards. Row taps either
 * open other activities or call the injected presenter, which answers through the UserInfoView
 * callbacks further down; most of those end by calling loadUserInfo so showUserInfo redraws every
 * row. showUserInfo stores the loaded data in userInfo, which the WeChat and account-bind handlers
 * need, so before the first successful load those taps return early. WeChat authorization runs as
 * a chain: a SendAuth request with a random state, the bus answer in vipPop, bindWechat, then on
 * result code 1028 a popup that unbinds the other account and rebinds with the returned openid.
 * Avatar changes go permission request, PictureSelector, onActivityResult, uploadImages, then
 * updateUserInfo with the uploaded URL.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.di.component.DaggerUserInfoComponent;
import com.dalsalor.buff.di.module.UserInfoModule;
import com.dalsalor.buff.app.utils.ActivityRouter;
import com.dalsalor.buff.app.utils.ConfirmCallback;
import com.dalsalor.buff.app.utils.CircleTransform;
import com.dalsalor.buff.app.utils.DialogUtils;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.utils.TrackUtils;
import com.dalsalor.buff.app.utils.TrackUtils2;
import com.dalsalor.buff.app.utils.UserInfoCache;
import com.dalsalor.buff.app.utils.WindowAlphaUtils;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.core.contract.UserInfoView;
import com.dalsalor.buff.mvp.model.entity.AppLatestBindResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.BindWechatRsult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.UserUploadResult;
import com.dalsalor.buff.mvp.presenter.UserInfoPresenter;
import com.dalsalor.buff.mvp.ui.view.NicknamePopupWindow;
import com.dalsalor.buff.mvp.ui.view.PhotoPopupWindow;
import com.dalsalor.buff.utils.permission.BuffPermission;
import com.dalsalor.buff.utils.permission.PermissionHelper;
import com.dalsalor.buff.utils.permission.PictureSelectorPermissionHandler;
import com.dalsalor.common.db.entity.UserDataBean;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.mobile.auth.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;

/**
 * Implements UserInfoView so the presenter can push results back; the presenter is filled in by
 * the Dagger component built in setupActivityComponent.
 */
public class UserInfoActivity extends BuffBaseActivity<UserInfoPresenter> implements UserInfoView {

    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;
    @BindView(R.id.tv_sociaty)
    TextView tvSociaty;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_paypsw_state)
    TextView tvPayPswState;
    @BindView(R.id.tv_wechat_status)
    TextView tv_wechat_status;
    @BindView(R.id.tv_bind_num)
    TextView tv_bind_num;
    @BindView(R.id.sw_sms)
    Switch sw_sms;
    @BindView(R.id.title_layout)
    TitleLayout titleLayout;
    @BindView(R.id.tv_verified_status)
    TextView tv_verified_status;
    @BindView(R.id.iv_arrow5)
    ImageView iv_arrow5;
    @BindView(R.id.rl_acc_bind)
    RelativeLayout rl_acc_bind;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.bank)
    View bank;
    /**
     * Created in initData and used only to open the two pay-password screens.
     */
    ActivityRouter navigator;
    /**
     * Replaced on every avatar tap; popupClickListener dismisses whichever instance was created
     * last.
     */
    PhotoPopupWindow photoPopup;
    /**
     * Replaced on every nickname tap and read by popupClickListener for the entered text.
     */
    NicknamePopupWindow nicknamePopup;
    @BindView(R.id.bindcount)
    TextView bindcount;
    @BindView(R.id.bind_publicaccount)
    View bind_publicaccount;
    /**
     * Null until showUserInfo receives a result with code 0; WeChat and account-bind taps return
     * early while it is null.
     */
    private UserDataBean userInfo;
    /**
     * Created anew on each authorize tap rather than once per screen.
     */
    private IWXAPI wxApi;

    /**
     * Single handler for every row on the screen; each branch either opens another screen, shows a
     * popup or dialog, or calls the presenter.
     */
    @OnClick({R.id.bank,R.id.rl_wechat,R.id.rl_nick, R.id.rl_paypsw,R.id.tvSociaty,R.id.rl_verified,R.id.rl_acc_bind,R.id.rl_avatar,R.id.rl_sw_sms,R.id.bind_publicaccount})
    public void onViewClicked(View v){
        switch (v.getId()){
            // The logout tap is tracked before the presenter logs the user out.
            case R.id.tvSociaty:
                TrackUtils.trackLogoutClick(this);
                presenter.logout(this);
                break;
            case R.id.bind_publicaccount:
                // False when the profile has not loaded yet; any non-zero WeChat status counts as
                // authorized, the same rule showUserInfo uses for its label.
                boolean isopen = (userInfo != null) && (userInfo.getWechatOAuthStatus() != 0);
                JSONObject publicAccountProperties = new JSONObject();
                TrackUtils2.addCommonProperties(this, publicAccountProperties);
                AbstractGrowingIO.getInstance().track("public_account_bind_count", publicAccountProperties);
                LogUtils.d("GrowIO", "个人中心-个人资料-绑定公众号-点击数");
               PublicAccountBindActActivity.start(this,isopen);
                break;
            case R.id.rl_avatar:
                photoPopup = new PhotoPopupWindow(UserInfoActivity.this, popupClickListener);
                photoPopup.showAtLocation(rlParent, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.rl_nick:
                // The popup is prefilled with the current nickname, and toggleSoftInput flips the
                // keyboard state so it shows for editing when it was hidden.
                nicknamePopup = new NicknamePopupWindow(UserInfoActivity.this, popupClickListener,AppParamsUtils.getUserData().getNickname());
                nicknamePopup.showAtLocation(rlParent, Gravity.BOTTOM, 0, 0);
                ((InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            case R.id.rl_paypsw:
                // Paypwd 0 means no pay password yet (showUserInfo shows "未设置"), so the
                // code-verification screen opens; otherwise the modify screen opens. Both receive
                // the same phone and userId extras.
                if(AppParamsUtils.getUserData().getPaypwd()==0){
                    Bundle bundle=new Bundle();
                    bundle.putString("phone", AppParamsUtils.getUserData().getPhone());
                    bundle.putInt("userId",AppParamsUtils.getUserData().getUserid());
                    navigator.startActivity(VerifyPayPswCodeActivity.class,bundle);
                }else{
                    Bundle bundle=new Bundle();
                    bundle.putString("phone",AppParamsUtils.getUserData().getPhone());
                    bundle.putInt("userId",AppParamsUtils.getUserData().getUserid());
                    navigator.startActivity(ModifyPayPswActivity.class,bundle);
                }
                break;
            case R.id.rl_verified:
                // Status 0 opens the verify screen with type 0 and status 1 with type 1; any other
                // status, such as 2, opens nothing, matching showUserInfo hiding the arrow for 2.
                if(AppParamsUtils.getUserData().getRealnameStatus() == 0){
                    Intent i = new Intent(this, VerifiedActivity.class);
                    i.putExtra("type", 0);
                    startActivity(i);
                } else if (AppParamsUtils.getUserData().getRealnameStatus() == 1){
                    Intent i = new Intent(this, VerifiedActivity.class);
                    i.putExtra("type", 1);
                    startActivity(i);
                }
                break;
            case R.id.rl_acc_bind:
                if (userInfo == null) {
                    return;
                }
                launchIntent(new Intent(this, AccBindFanActivity.class));
                // Tracks 1 only when fanUserState is 1; state 2 or any other value is tracked as
                // 0.
                TrackUtils.trackAccountBindClick(this, userInfo.getFanUserState()==1?1:0);
                break;
            case R.id.rl_sw_sms:
                if (AppParamsUtils.getUserData() == null) {
                    return;
                }
                // openSms 0 is the on state (showUserInfo checks the switch for every value but
                // 1), so turning off needs confirmation while turning on is sent at once.
                if (AppParamsUtils.getUserData().getOpenSms() == 0) {
                    DialogUtils.showConfirmDialog(UserInfoActivity.this, "关闭短信通知", titleLayout, new ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            // Sends 1, the value showUserInfo shows as an unchecked switch.
                            presenter.setSmsOpen(1);
                        }

                        @Override
                        public void onCancel() {
                            // Cancelling puts the switch back to checked, because nothing was sent
                            // and the setting is still on.
                            sw_sms.setChecked(true);
                        }
                    }, "关闭后，您将不再收到除短信验证码外的其他短信通知，是否确认关闭", "取消", "确认");
                } else {
                    presenter.setSmsOpen(0);
                }
                break;
            case R.id.rl_wechat:
                if (userInfo == null) {
                    return;
                }
                // Tracking value: 1 for starting authorization, 2 when the unbind dialog is shown;
                // it is sent after either branch.
                int status  = 1;
                if(userInfo.getWechatOAuthStatus() == 0){
                    //执行微信授权操作
                    this.wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    // The state is stored before the request goes out, so vipPop can drop answers
                    // that do not belong to this request.
                    req.state = authState = UUID.randomUUID().toString();
                    wxApi.sendReq(req);
                } else {
                    status = 2;
                    //解除微信授权
                    DialogUtils.showConfirmDialog(UserInfoActivity.this, "解除微信授权后您将:", v, new ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            //解除授权
                            presenter.cancelWechatBind("","");
                            JSONObject properties = new JSONObject();
                            TrackUtils2.addCommonProperties(UserInfoActivity.this, properties);
                            try {
                                // 2 marks the confirm button; the cancel branch below sends 1
                                // under the same key.
                                properties.put("user_info_cancel_authorize_pop_clicks", 2);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            AbstractGrowingIO.getInstance().track("user_info_cancel_authorize_pop_clicks", properties);
                            LogUtils.d("GrowIO", "个人中心-个人资料-解除微信授权弹窗-点击数");
                        }

                        @Override
                        public void onCancel() {
                            JSONObject properties = new JSONObject();
                            TrackUtils2.addCommonProperties(UserInfoActivity.this, properties);
                            try {
                                properties.put("user_info_cancel_authorize_pop_clicks", 1);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            AbstractGrowingIO.getInstance().track("user_info_cancel_authorize_pop_clicks", properties);
                            LogUtils.d("GrowIO", "个人中心-个人资料-解除微信授权弹窗-点击数");
                        }
                    }, "1、无法使用微信登录当前账号\n2、无法接收公众号消息推送（若已关注）", "取消", "解除授权");
                }
                // Tracked as soon as the row is tapped, before the user answers any dialog or
                // WeChat prompt.
                JSONObject authorizeProperties = new JSONObject();
                TrackUtils2.addCommonProperties(this, authorizeProperties);
                try {
                    authorizeProperties.put("wechat_authorize_status", status);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                AbstractGrowingIO.getInstance().track("wechat_authorize_clicks", authorizeProperties);
                LogUtils.d("GrowIO", "个人中心-个人资料-微信切换授权-点击数");
                break;
            case R.id.bank:
                BankListActivity.start(this);
                break;
            default:
                break;
        }
    }

    /**
     * Shared by the photo and nickname popups, so it switches on view ids from both layouts;
     * photoPopup must exist before its ids arrive, and nicknamePopup before its ids.
     */
    View.OnClickListener popupClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {

                case R.id.tv_take_photo:
                    // The picker is opened first and the popup closed afterwards; the picker only
                    // appears once the permission callback runs.
                    openCameraPicker();
                    photoPopup.dismiss();
                    break;
                case R.id.tv_local_photo:
                    openGalleryPicker();
                    photoPopup.dismiss();
                    break;
                case R.id.btn_cancel:
                    nicknamePopup.dismiss();
                    break;
                case R.id.fab_check_msg:
                    // An empty nickname shows a toast and returns, leaving the popup open for
                    // another try.
                    if (StringUtil.isEmpty(nicknamePopup.getNickname())) {
                        ToastUtils.show(UserInfoActivity.this, "请输入昵称!");
                        return;
                    }
                    // Only the nickname key is sent, so the update touches only that field.
                    Map<String, Object> map = new HashMap<>();
                    map.put("nickname", nicknamePopup.getNickname());
                    presenter.updateUserInfo(map);
                    nicknamePopup.dismiss();
                    break;
                case R.id.tv_look_pic:
                    // The viewer gets a one-element list holding the current avatar URL.
                    ArrayList<String> iconList = new ArrayList<>();
                    iconList.add(AppParamsUtils.getUserData().getIcon());
                    Bundle bundle=new Bundle();
                    bundle.putInt("selet",1);
                    bundle.putInt("code",0);
                    bundle.putStringArrayList("imageuri",iconList);
                    Intent  mIntentPost=new Intent(UserInfoActivity.this, ViewBigImageActivity.class);
                    mIntentPost.putExtras(bundle);
                    startActivity(mIntentPost);
                    photoPopup.dismiss();
                    break;
                default:
                    break;

            }
        }
    };

    /**
     * Created with the activity, so its delayed posts run on the main thread.
     */
    Handler handler = new Handler();

    /**
     * True between onResume and onPause or onStop; the delayed WeChat bind reads it when it fires.
     */
    boolean visible = false;
    /** The state of the WeChat authorization asked last; only its answer binds. */
    String authState;

    /**
     * Receives the WeChat auth response posted on the event bus; only the answer carrying this
     * screen's state is taken. The bind request waits 1000 ms and is sent only if the screen is
     * still in the foreground then; otherwise the code is dropped.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "wechat_login")
    private void vipPop(SendAuth.Resp response) {
        if (authState == null || !authState.equals(response.state)) {
            return;
        }
        // Cleared at once so a second answer with the same state is ignored and only one bind is
        // scheduled per request.
        authState = null;
        LogUtils.d("UserInfoActivity", "....微信授权成功 code:" + response.code);

        handler.postDelayed(() -> {
            // Checked when the runnable fires, not when it is posted, so leaving the screen during
            // the delay drops the code.
            if (visible) {
                presenter.bindWechat(response.code, "");
            }
        }, 1000);

    }

    public void goBack() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result arriving while the activity is closing is ignored.
        if (isFinishing()) {
            return;
        }
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList = null;
            LocalMedia localMedia;
            List<String> urlList;
            // Codes 2 and 188 match the forResult values passed in openCameraPicker and
            // openGalleryPicker. Both cases upload the compressed path of the first selected item
            // as a one-element list.
            switch (requestCode) {
                case 2://相机
                    selectList = PictureSelector.obtainMultipleResult(data);
                    localMedia = selectList.get(0);
                    urlList = new ArrayList<>();
                    if (selectList != null && selectList.size() > 0) {
                        urlList.add(localMedia.getCompressPath());
                    }

                    if (null != presenter) {
                        presenter.uploadImages(urlList);
                    }
                    break;
                case 188://相册
                    selectList = PictureSelector.obtainMultipleResult(data);
                    localMedia = selectList.get(0);
                    urlList = new ArrayList<>();
                    if (selectList != null && selectList.size() > 0) {
                        urlList.add(localMedia.getCompressPath());
                    }

                    if (null!=presenter) {
                        presenter.uploadImages(urlList);

                    }
                    break;
            }
        }
    }

    /**
     * Opens the camera only after the camera permission request runs its callback; the photo is
     * cropped to a 1:1 square under a circular dimmed layer, compressed, and returned with request
     * code 2.
     */
    private void openCameraPicker() {
        PermissionHelper.request(this, BuffPermission.CAMERA,()->{
            PictureSelector.create(UserInfoActivity.this)
                    .openCamera(PictureMimeType.ofImage())
                    .compress(true)
                    .enableCrop(true)
                    .scaleEnabled(true)
                    .circleDimmedLayer(true)
                    .previewEggs(true)
                    .showCropFrame(false)
                    .showCropGrid(false)
                    .freeStyleCropEnabled(false)
                    .withAspectRatio(1,1)
                    .setPermissionInterceptListener(new PictureSelectorPermissionHandler())
                    .forResult(2);
            // The permission callback has to return a value; null is all this one returns.
            return null;
        });
    }

    /**
     * Gallery variant: one image at most, no camera tile, same square crop and compression,
     * returned with request code 188.
     */
    private void openGalleryPicker() {
        PermissionHelper.request(this, BuffPermission.STORAGE_IMAGE_VIEW,()-> {
            PictureSelector.create(UserInfoActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(1)
                    .isCamera(false)
                    .enableCrop(true)
                    .compress(true)
                    .scaleEnabled(true)
                    .circleDimmedLayer(true)
                    .previewEggs(true)
                    .showCropFrame(false)
                    .showCropGrid(false)
                    .freeStyleCropEnabled(false)
                    .withAspectRatio(1,1)
                    .setPermissionInterceptListener(new PictureSelectorPermissionHandler())
                    .forResult(188);
            return null;
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared so a WeChat bind still waiting in handler is dropped.
        visible = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set before loading so a pending bind can run. The profile reloads on every resume, so
        // returning from the pay-password, verify or bank screens refreshes the rows.
        visible = true;
        presenter.loadUserInfo();
        // The latest-bind call is made only for users whose isBankGrayB flag is true; its answer
        // drives showBankVisibility.
        if (AppParamsUtils.getUserData() != null && AppParamsUtils.getUserData().getIsBankGrayB()) {
            presenter.loadLatestBind();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Also cleared here, so the flag is false once the screen has stopped.
        visible = false;
    }

    @Override
    public void showResultMessage(BaseResult result) {
        // Shows the server message, then reloads so the rows match the new state.
        ToastUtils.show(this,result.getMessage());
        presenter.loadUserInfo();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injector with this activity as the view, which is how presenter gets set
        // before any click handler uses it.
        DaggerUserInfoComponent.builder()
                .appComponent(appComponent)
                .userInfoModule(new UserInfoModule(this))
                .build()
                .inject(this);

    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(this, message);
    }

    /**
     * Shown when bindWechat returns code 1028. The view and popup are built once and reused, but
     * the text and both button listeners are set again on each call, so Continue always uses the
     * latest wechatRsult and code.
     */
    public void showWechatBoundPopup(final BindWechatRsult wechatRsult, final String wechatCode){
        JSONObject browseProperties = new JSONObject();
        TrackUtils2.addCommonProperties(this, browseProperties);
        AbstractGrowingIO.getInstance().track("user_info_wechat_has_authorize", browseProperties);
        LogUtils.d("GrowIO", "个人中心-个人资料-微信已被关联弹窗-浏览数");
        if(popupView == null){
            popupView = LayoutInflater.from(this).inflate(R.layout.popup_wechat_bound, null);
        }
        if(wechatPopup == null){
            // Width is eight ninths of the window, for example 960 px on a 1080 px window; the
            // last argument makes the popup focusable.
            wechatPopup = new PopupWindow(popupView, ScreenTools.getWindowsWidth(this)*8/9,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        // A background drawable together with outside-touchable lets a tap outside close the
        // popup.
        wechatPopup.setBackgroundDrawable(new BitmapDrawable());
        wechatPopup.setTouchable(true);
        wechatPopup.setOutsideTouchable(true);
        TextView tv_sub_title2 = (TextView) popupView.findViewById(R.id.tv_sub_title2);
        TextView tv_intro = (TextView) popupView.findViewById(R.id.tv_intro);
        TextView goon = (TextView) popupView.findViewById(R.id.tv_continue);
        TextView cancel = (TextView) popupView.findViewById(R.id.tv_cancel);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xff8a8a8f);
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(0xffff4b4b);
        SpannableString spannable = new SpannableString("如果继续授权，微信将只能用于登录当前账号，无法用微信登录BUFF账号：" + wechatRsult.getPhone());
        // Characters 0 to 35 are grey and 35 to the end red; the phone number appended to the text
        // falls in the red part.
        spannable.setSpan(colorSpan, 0, 35, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(colorSpan2, 35, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_sub_title2.setText(wechatRsult.getPhone());
        tv_intro.setText(spannable);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject properties = new JSONObject();
                TrackUtils2.addCommonProperties(UserInfoActivity.this, properties);
                try {
                    // Cancel is tracked as 1 and Continue as 2 under the same key.
                    properties.put("wechat_has_authorize_go_on", 1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                AbstractGrowingIO.getInstance().track("wechat_has_authorize_pop_clicks", properties);
                LogUtils.d("GrowIO", "个人中心-个人资料-微信已被关联弹窗-点击数");
                wechatPopup.dismiss();
            }
        });
        goon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject properties = new JSONObject();
                TrackUtils2.addCommonProperties(UserInfoActivity.this, properties);
                try {
                    properties.put("wechat_has_authorize_go_on", 2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                AbstractGrowingIO.getInstance().track("wechat_has_authorize_pop_clicks", properties);
                LogUtils.d("GrowIO", "个人中心-个人资料-微信已被关联弹窗-点击数");
                // Unbinds with the WeChat code and the returned openid; both are non-empty, so
                // onUnbindWechatResult then rebinds with that openid.
                presenter.cancelWechatBind(wechatCode, wechatRsult.getWechatOAuthOpenid());
                wechatPopup.dismiss();
            }
        });
        // Every close path, whether Cancel, Continue or an outside tap, ends here and restores
        // full window alpha after the 0.5 dimming below.
        wechatPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaUtils.setBackgroundAlpha(UserInfoActivity.this, 1.0f);
            }
        });
        WindowAlphaUtils.setBackgroundAlpha(this, 0.5f);
        wechatPopup.showAtLocation(titleLayout, Gravity.CENTER, 0, 0);
    }
    /**
     * Inflated on the first showWechatBoundPopup call and kept for later calls.
     */
    View popupView;
    /**
     * Created on first use with the size set there; later calls reuse it with its original width.
     */
    PopupWindow wechatPopup;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must exist before any pay-password tap, because that branch calls it without a null
        // check.
        navigator=new ActivityRouter(this,this);
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        titleLayout.setTitleText("个人资料");
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                goBack();
            }

            @Override
            public void onClickRight1() {

            }

            @Override
            public void onClickRight2() {

            }
        });
        // The public-account row is hidden when AppParamsUtils.isYYB returns true and shown
        // otherwise.
        if (AppParamsUtils.isYYB(this)) {
            bind_publicaccount.setVisibility(View.GONE);
        } else {
            bind_publicaccount.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Opens the given intent; only the account-bind row uses it.
     */
    public void launchIntent(@NonNull Intent intent) {
        Preconditions.a(intent);
        ArmsUtils.a(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_info;
    }

    @Override
    public void showUserInfo(UserInfoResult result) {
        // Any non-zero code leaves the screen unchanged and userInfo as it was.
        if (result.getCode() == 0) {
            UserInfoCache.INSTANCE.save(result);
            userInfo = result.getData();
            // Avatar, nickname and phone come from AppParamsUtils.getUserData(), not from the
            // result; the other rows read the result data directly.
            Glide.with(this).load(AppParamsUtils.getUserData().getIcon())
                    .apply(new RequestOptions().transform(new CircleTransform(this)).placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar))
                    .into(ivAvatar);
            tvNickname.setText(AppParamsUtils.getUserData().getNickname());
            tvAccount.setText(AppParamsUtils.getUserData().getPhone());
            if (userInfo.getPaypwd() == 0) {
                tvPayPswState.setText("未设置");
            } else {
                tvPayPswState.setText("修改");
            }
            // State 1 shows the bound count in grey, for example "已绑定3个账号"; state 2 shows unbound
            // in blue; any other state leaves the text as it was.
            if (userInfo.getFanUserState()==1) {
                tv_bind_num.setText("已绑定" + userInfo.getFanUserNumber() + "个账号");
                tv_bind_num.setTextColor(0xff8a8a8f);
            } else if(userInfo.getFanUserState()==2){
                tv_bind_num.setText("未绑定");
                tv_bind_num.setTextColor(0xff1a8ef1);
            }
            // Status 1 and any unverified value keep the arrow visible because the verify row
            // opens a screen for them; status 2 hides it, matching the click branch that does
            // nothing for 2.
            if (result.getData().getRealnameStatus() == 1) {
                iv_arrow5.setVisibility(View.VISIBLE);
                tv_verified_status.setText("已实名 可修改一次");
                tv_verified_status.setTextColor(0xff8a8a8f);
            } else if (result.getData().getRealnameStatus() == 2) {
                iv_arrow5.setVisibility(View.INVISIBLE);
                tv_verified_status.setText("已实名");
                tv_verified_status.setTextColor(0xff8a8a8f);
            } else {
                iv_arrow5.setVisibility(View.VISIBLE);
                tv_verified_status.setText("未实名");
                tv_verified_status.setTextColor(0xff1a8ef1);
            }
            // The switch is inverted against the stored value: 1 shows off and every other value
            // shows on.
            if (result.getData().getOpenSms() == 1) {
                sw_sms.setChecked(false);
            } else {
                sw_sms.setChecked(true);
            }
            if(result.getData().getWechatOAuthStatus()==0){
                tv_wechat_status.setText("去授权");
            } else {
                tv_wechat_status.setText("解除授权");
            }
            bindcount.setText("绑定"+result.getData().getBankCardNum()+"张");
        }
    }

    @Override
    public void onUploadResult(UserUploadResult result) {
        // Only the first uploaded URL is used, saved as the new icon; a null result or an empty
        // list changes nothing.
        if(result!=null&&result.getDataList().size()>0) {
            Map<String, Object> map;
            map = new HashMap();
            map.put("icon", result.getDataList().get(0));
            presenter.updateUserInfo(map);
        }
    }

    @Override
    public void onRefreshResult(BaseResult result, int arg) {
        // The result and arg are not read; any refresh answer just reloads the profile.
        presenter.loadUserInfo();
    }

    @Override
    public void onBindWechatResult(BindWechatRsult wechatRsult, String wechatCode) {
        // Code 0 is success and reloads the profile; 1028 opens the already-bound popup with the
        // code passed through; any other code shows the server message.
        if(wechatRsult.getCode() == 0){
            ToastUtils.show(this,"微信授权成功");
            presenter.loadUserInfo();
        } else if (wechatRsult.getCode() == 1028) {
            showWechatBoundPopup(wechatRsult, wechatCode);
        } else {
            ToastUtils.show(this, wechatRsult.getMessage());
        }
    }

    @Override
    public void onUnbindWechatResult(BaseResult baseResult, String wechatCode, String unionId) {
        // A non-zero code shows nothing. With both code and id non-empty, as from the popup's
        // Continue, the account is rebound with that id; the confirm dialog passes empty strings,
        // which gives the toast and a reload.
        if(baseResult.getCode() == 0){
            if (!StringUtil.isEmpty(wechatCode)
                    && !StringUtil.isEmpty(unionId)) {
                presenter.bindWechat("", unionId);
            } else {
                ToastUtils.show(this,"微信解除授权成功");
                presenter.loadUserInfo();
            }
        }
    }

    @Override
    public void showBankVisibility(AppLatestBindResult appLatestBindResult) {
        // A missing realId or realName hides the bank row and its divider. Otherwise they are
        // shown only while isBankGrayB is true, and are left as they are when it is false.
        if (TextUtils.isEmpty(appLatestBindResult.getRealId()) || TextUtils.isEmpty(appLatestBindResult.getRealName())) {
            line3.setVisibility(View.GONE);
            bank.setVisibility(View.GONE);
        } else {
            if (AppParamsUtils.getUserData().getIsBankGrayB()) {
                line3.setVisibility(View.VISIBLE);
                bank.setVisibility(View.VISIBLE);
            }
        }
    }


}
