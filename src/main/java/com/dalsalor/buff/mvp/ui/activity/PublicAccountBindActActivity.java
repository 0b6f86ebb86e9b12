/*
 * Guides the user through three steps, shown as a three-page ViewPager with matching tab
 * checkboxes and one bottom control: authorize WeChat, copy the public account name and open
 * WeChat, then toggle notifications. Page changes call updateTabs and updateBottomButton with a
 * 1-based step. Each call rebinds the bottom control from the shared flags isAuthorized,
 * hasFollowed, isBound and notifyEnabled. The presenter answers through the view callbacks, which
 * update those flags and redraw. WeChat's auth answer comes back over the event bus and is checked
 * against authState before binding. Most taps also send a GrowingIO tracking event.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsalor.buff.di.component.DaggerActivityComponent;
import com.dalsalor.buff.app.utils.ActivityRouter;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.utils.TrackUtils2;
import com.dalsalor.buff.app.utils.WindowAlphaUtils;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.core.contract.PublicAccountBindActView;
import com.dalsalor.buff.mvp.model.entity.BindWechatRsult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.WeChartPublicRes;
import com.dalsalor.buff.mvp.presenter.PublicAccountBindActPresenter;
import com.dalsalor.common.db.entity.UserDataBean;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.bumptech.glide.Glide;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import java.util.UUID;

/**
 * Holds the screen state that the callbacks share. updateBottomButton and refreshSwitch read the
 * flags below, so each callback that changes one redraws afterwards.
 */
public class PublicAccountBindActActivity extends BuffBaseActivity<PublicAccountBindActPresenter> implements PublicAccountBindActView {
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;

    @BindView(R.id.top_view_white)
    View top_view_white;
    @BindView(R.id.pab_cb1)
    CheckBox pab_cb1;
    @BindView(R.id.pab_cb2)
    CheckBox pab_cb2;
    @BindView(R.id.pab_cb3)
    CheckBox pab_cb3;
    @BindView(R.id.pab_tv1)
    TextView pab_tv1;
    @BindView(R.id.pab_tv2)
    TextView pab_tv2;
    @BindView(R.id.pab_tv3)
    TextView pab_tv3;
    @BindView(R.id.bottom_bt_round)
    TextView bottom_bt_round;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.vp_root)
    RelativeLayout vp_root;

    @BindView(R.id.sw_sms)
    Switch sw_sms;
    @BindView(R.id.bottom_sw_root)
    View bottom_sw_root;
    @BindView(R.id.kqtz_view)
    View kqtz_view;

    private UserDataBean userInfo;

    int layoutResId = R.layout.activity_public_account_bind;
    /**
     * Tab label colors. updateTabs gives the selected step the darker color plus fake bold, and
     * the other two steps the grey.
     */
    int unselectedColor = Color.parseColor("#8A8A8F");
    int selectedColor = Color.parseColor("#141C20");
    /**
     * Seeded from the isAuth extra in initData. Replaced whenever showUserInfo gets user data, and
     * decides which button step 1 shows.
     */
    boolean isAuthorized = false;
    /** The state of the WeChat authorization asked last; only its answer binds. */
    String authState;
    /**
     * Becomes true after the first tap on step 2 copies the account name, so the next tap opens
     * WeChat instead.
     */
    boolean hasFollowed = false;

    /**
     * Main-thread handler for the delayed state poll posted in onResume. onDestroy clears it.
     */
    Handler handler = new Handler();

    /**
     * The 0-based index of the shown page. showUserInfo adds 1 to redraw the matching step.
     */
    int currentPage = 0;

    /**
     * Guards the notification toggle. It is set when setNoticeState is sent and cleared in
     * setNoticeResult, so taps in between send nothing.
     */
    boolean requestPending = false;

    /**
     * The last known notice state, shown by sw_sms. Only showAccountInfo or a successful
     * setNoticeResult changes it.
     */
    boolean notifyEnabled = false;

    /**
     * Set by showAccountInfo. While false, tapping the notification row only shows a toast.
     */
    boolean isBound = false;

    /**
     * The event bus picks the subscriber by tag, not by method name. This handler gets the
     * SendAuth response to this screen's request (its state) and passes its code as the auth code
     * with an empty openid.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "wechat_login")
    private void vipPop(SendAuth.Resp event) {
        // A response with no request pending, or with a different state, is ignored.
        if (authState == null || !authState.equals(event.state)) {
            return;
        }
        // Cleared before binding, so the same response delivered twice binds only once.
        authState = null;
        mPresenter.bindWechat(event.code, "");
    }

    /**
     * Reached on the wechat_auth_fail tag. It records result 2 under the same event that
     * bindWechatResult sends with 1 on success, and shows the user nothing.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "wechat_auth_fail")
    private void vipPop(String str) {
        AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
        JSONObject object = new JSONObject();
        TrackUtils2.addCommonParams(this, object);
        try {
            object.put("public_account_auth_res", 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        growingIO.track("bind_pa_auth_click", object);
        LogUtils.d("GrowIO", "绑定公众号引导-快速授权-点击数");
    }

    /**
     * isAuthorized only sets step 1's first look. showUserInfo replaces it once user data arrives.
     */
    public static void start(Activity activity, boolean isAuthorized) {
        Intent intent = new Intent(activity, PublicAccountBindActActivity.class);
        intent.putExtra("isAuth", isAuthorized);
        activity.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerActivityComponent.builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return layoutResId;
    }

    /**
     * Both are created on first use and reused. Each show rebinds the listeners onto the same
     * views.
     */
    View phoneDialogView;
    PopupWindow phoneDialog;

    /**
     * Shown when binding answers 1028. Confirming calls unbindWechat with the auth code and the
     * returned openid, and unbindWechatResult then binds again by that openid.
     */
    public void showPhoneConfirmDialog(BindWechatRsult bindWechatRsult, String authcode) {

        if (phoneDialogView == null)
            phoneDialogView = LayoutInflater.from(this).inflate(R.layout.pab_dialog_confirm_phone, null);
        if (phoneDialog == null)
            phoneDialog = new PopupWindow(phoneDialogView, ScreenTools.getWindowsWidth(this) * 8 / 9, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable is set so the outside-touch setting below can dismiss the popup.
        phoneDialog.setBackgroundDrawable(new BitmapDrawable());
        phoneDialog.setTouchable(true);
        phoneDialog.setOutsideTouchable(true);
        TextView title = (TextView) phoneDialogView.findViewById(R.id.tv_title);
        TextView message = (TextView) phoneDialogView.findViewById(R.id.tv_message);
        TextView reject = (TextView) phoneDialogView.findViewById(R.id.tv_reject);
        TextView confirm = (TextView) phoneDialogView.findViewById(R.id.tv_confirm);

        ForegroundColorSpan span1 = new ForegroundColorSpan(0xff8a8a8f);
        ForegroundColorSpan span2 = new ForegroundColorSpan(0xffff4b4b);

        // grey hint text followed by the bound phone number in red
        String m =  "如果继续授权，微信将只能用于登录当前账号，无法用微信登录BUFF账号：" + bindWechatRsult.getPhone();
        SpannableString ms = new SpannableString(m);
        // Split at index 35: characters 0 to 34 are grey and the rest are red. The index has to
        // match the length of the fixed text before the phone number.
        ms.setSpan(span1, 0, 35, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ms.setSpan(span2, 35, ms.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        title.setText(bindWechatRsult.getPhone());
        message.setText(ms);

        reject.setOnClickListener(v -> phoneDialog.dismiss());

        confirm.setOnClickListener(v -> {
            mPresenter.unbindWechat(authcode,bindWechatRsult.getWechatOAuthOpenid());
            phoneDialog.dismiss();
        });


        // Dimming is undone on any dismiss, whether by reject, confirm or an outside touch.
        phoneDialog.setOnDismissListener(() -> WindowAlphaUtils.setBackgroundAlpha(PublicAccountBindActActivity.this, 1.0f));
        WindowAlphaUtils.setBackgroundAlpha(this, 0.5f);
        phoneDialog.showAtLocation(titleLayout, Gravity.CENTER, 0, 0);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a getPublicAccountState poll still pending, so it can't run after destroy.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks for the account state 1 s after every resume, including a return from WeChat.
        // showAccountInfo handles the answer.
        handler.postDelayed(() ->mPresenter.getPublicAccountState(),1000);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        isAuthorized = getIntent().getBooleanExtra("isAuth", false);
        titleLayout.hideLine();
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                finish();
            }

            @Override
            public void onClickRight1() {

            }

            @Override
            public void onClickRight2() {

            }
        });

        // There are three pages, and a limit of 2 keeps all three alive once created.
        mViewPager.setAdapter(new GuidePagerAdapter());
        mViewPager.setOffscreenPageLimit(2);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Pages are 0-based, but the step helpers take 1 to 3, hence i + 1.
                currentPage = i;
                updateBottomButton(i + 1);
                updateTabs(i + 1);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // onPageSelected doesn't fire for the initial page, so step 1 is drawn here.
        updateBottomButton(1);
        updateTabs(1);

        kqtz_view.setOnClickListener(kqtzClickListener);

        // The answer arrives in showUserInfo, which redraws the current step's button.
        mPresenter.getUserInfo();
    }

    /**
     * When bound and no request is in flight, this asks for the opposite of notifyEnabled, and
     * setNoticeResult later clears the guard.
     */
    View.OnClickListener kqtzClickListener = v -> {
        if (isBound){
            if (!requestPending){
                mPresenter.setNoticeState(!notifyEnabled);
                requestPending = true;
            }
        }else {
        ToastUtils.showShortToast(this,"关注公众号后自动开启通知");
        }
    };

    @Override
    public void showUserInfo(UserInfoResult userInfoResult) {
        // A null result keeps any user data from an earlier call. A null userInfo skips the flag
        // update but still redraws.
        if (userInfoResult != null) {
            userInfo = userInfoResult.getData();
        }
        if (userInfo != null) {
            // Any status other than 0 counts as authorized.
            if (userInfo.getWechatOAuthStatus() == 0) {
                isAuthorized = false;
            } else {
                isAuthorized = true;
            }
            top_view_white.setVisibility(View.GONE);
        }
        Log.e(TAG, "getUserInfo: " + isAuthorized);

        // Only the bottom control is redrawn, since the tabs don't depend on authorization.
        updateBottomButton(currentPage+1);
    }

    @Override
    public void bindWechatResult(BindWechatRsult wechatRsult,String authcode) {
        // Code 0 is success: user info is refetched so step 1 shows authorized. Code 1028 opens
        // the phone confirm dialog. Any other code toasts the server message.
        if (wechatRsult.getCode() == 0) {
            ToastUtils.showShortToast(this, "微信授权成功");
            mPresenter.getUserInfo();
            AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
            JSONObject object = new JSONObject();
            TrackUtils2.addCommonParams(this, object);
            try {
                object.put("public_account_auth_res", 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            growingIO.track("bind_pa_auth_click", object);
            LogUtils.d("GrowIO", "绑定公众号引导-快速授权-点击数");
        } else if (wechatRsult.getCode() == 1028) {

            // The auth code is passed on, so the confirm button can unbind with it.
            showPhoneConfirmDialog(wechatRsult,authcode);

        } else {
            ToastUtils.showShortToast(this, wechatRsult.getMessage());
        }
    }

    @Override
    public void setNoticeResult(BaseResult result, boolean targetState) {
        // Cleared before the code is checked, so the user can tap again after a failure.
        requestPending = false;
        if (result.getCode() == 0) {
            notifyEnabled = targetState;
        }
        // Redrawn from notifyEnabled, so after a failure the switch shows the old state.
        refreshSwitch();
        AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
        JSONObject object = new JSONObject();
        TrackUtils2.addCommonParams(this, object);
        try {
            // Records the requested state (1 on, 2 off), not whether the server accepted it.
            object.put("public_account_auth_res", targetState?1:2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        growingIO.track("public_account_notify_state", object);
        LogUtils.d("GrowIO", "绑定公众号引导-开启通知-点击数");
    }

    @Override
    public void unbindWechatResult(BaseResult result, String unionId,String openId) {
        // Non-zero codes are ignored. After success, an empty unionId or openId ends with a toast
        // and a user refresh. Otherwise the code binds again by openid with an empty auth code.
        if (result.getCode() == 0) {
            if (StringUtil.isEmpty(unionId) || StringUtil.isEmpty(openId)) {
                ToastUtils.showShortToast(this, "微信解除授权成功");
                mPresenter.getUserInfo();
                return;
            }
            mPresenter.bindWechat("", openId);
        }
    }

    @Override
    public void showAccountInfo(WeChartPublicRes accountRes) {
        // A bound answer with no data returns before redrawing, so notifyEnabled and the switch
        // keep their old values.
        if(accountRes == null)return;
        if (accountRes.getBindState() == 1){
            isBound = true;
            WeChartPublicRes.DataBean dataBean = accountRes.getData();
            if (dataBean == null)return;
            // Only 1 means on; any other value is off.
            if (dataBean.getNoticeState() == 1){
                notifyEnabled = true;
            } else {
                notifyEnabled = false;
            }
        } else {
            // Unbound leaves notifyEnabled as it was, and the switch still shows it.
            isBound = false;
        }
        refreshSwitch();
    }

    void refreshSwitch(){
        sw_sms.setChecked(notifyEnabled);
    }

    /**
     * Takes the 1-based step, and other values change nothing. Each case sets all three tabs, so
     * exactly one is checked, dark and bold.
     */
    void updateTabs(int i) {
        switch (i) {
            case 1:
                pab_cb1.setChecked(true);
                pab_cb2.setChecked(false);
                pab_cb3.setChecked(false);
                pab_tv1.setTextColor(selectedColor);
                pab_tv2.setTextColor(unselectedColor);
                pab_tv3.setTextColor(unselectedColor);

                pab_tv1.getPaint().setFakeBoldText(true);
                pab_tv2.getPaint().setFakeBoldText(false);
                pab_tv3.getPaint().setFakeBoldText(false);
                break;
            case 2:
                pab_cb1.setChecked(false);
                pab_cb2.setChecked(true);
                pab_cb3.setChecked(false);
                pab_tv1.setTextColor(unselectedColor);
                pab_tv2.setTextColor(selectedColor);
                pab_tv3.setTextColor(unselectedColor);

                pab_tv1.getPaint().setFakeBoldText(false);
                pab_tv2.getPaint().setFakeBoldText(true);
                pab_tv3.getPaint().setFakeBoldText(false);
                break;
            case 3:
                pab_cb1.setChecked(false);
                pab_cb2.setChecked(false);
                pab_cb3.setChecked(true);
                pab_tv1.setTextColor(unselectedColor);
                pab_tv2.setTextColor(unselectedColor);
                pab_tv3.setTextColor(selectedColor);

                pab_tv1.getPaint().setFakeBoldText(false);
                pab_tv2.getPaint().setFakeBoldText(false);
                pab_tv3.getPaint().setFakeBoldText(true);
                break;
        }
    }


    /**
     * Each call sets the text, background, colors and click listener again for the 1-based step,
     * so listeners never stack. Values outside 1 to 3 leave the control unchanged.
     */
    void updateBottomButton(int i) {
        switch (i) {
            case 1:
                bottom_bt_round.setVisibility(View.VISIBLE);
                bottom_sw_root.setVisibility(View.GONE);
                if (isAuthorized) {
                    bottom_bt_round.setText("已授权");
                    bottom_bt_round.setBackground(getResources().getDrawable(R.drawable.shape_round_button33_passrod_11_big));
                    bottom_bt_round.setTextColor(getResources().getColor(R.color.white));
                    // The listener is replaced with an empty one, so a listener from the
                    // unauthorized state can't fire.
                    bottom_bt_round.setOnClickListener(v -> {
                    });
                } else {
                    bottom_bt_round.setText("快速授权");
                    bottom_bt_round.setBackground(getResources().getDrawable(R.drawable.shape_round_fff211));
                    bottom_bt_round.setTextColor(getResources().getColor(R.color.black));
                    bottom_bt_round.setOnClickListener(v -> {
                        if (ActivityRouter.isWechatInstalled(PublicAccountBindActActivity.this)) {
                            IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
                            SendAuth.Req req = new SendAuth.Req();
                            req.scope = "snsapi_userinfo";
                            // A fresh random state is stored before sending, so only the answer to
                            // this request passes the check in the wechat_login handler.
                            req.state = authState = UUID.randomUUID().toString();
                            wxapi.sendReq(req);
                        } else {
                            ToastUtils.showShortToast(this, "未安装微信");
                        }
                    });

                }
                break;
            case 2:
                bottom_bt_round.setVisibility(View.VISIBLE);
                bottom_sw_root.setVisibility(View.GONE);
                // The label follows the same flag as the tap: copy first, then open WeChat.
                if (!hasFollowed) {
                    bottom_bt_round.setText("复制账号");
                } else {
                    bottom_bt_round.setText("去关注");
                }
                bottom_bt_round.setBackground(getResources().getDrawable(R.drawable.shape_round_fff211));
                bottom_bt_round.setTextColor(getResources().getColor(R.color.black));
                bottom_bt_round.setOnClickListener(v -> {
                    if (!hasFollowed) {
                        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        cmb.setText("buff_sy");
                        ToastUtils.showShortToast(getApplication(), "  buff_sy复制成功  ");
                        bottom_bt_round.setText("去关注");
                        hasFollowed = true;
                        AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
                        JSONObject object = new JSONObject();
                        TrackUtils2.addCommonParams(PublicAccountBindActActivity.this, object);
                        growingIO.track("bind_pa_quick_auth_click", object);
                        LogUtils.d("GrowIO", "绑定公众号引导-复制账号-点击数");
                    } else {
                        AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
                        JSONObject object = new JSONObject();
                        TrackUtils2.addCommonParams(PublicAccountBindActActivity.this, object);
                        growingIO.track("bind_pa_qgz_click", object);
                        LogUtils.d("GrowIO", "绑定公众号引导-去关注-点击数");
                        //通过包名获取要跳转的app，创建intent对象
                        if (ActivityRouter.isWechatInstalled(this)) {
                            // Opens WeChat through the launch intent of its package, after
                            // ActivityRouter reports it installed.
                            Intent intent = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                            intent.setAction(Intent.ACTION_VIEW);
                            startActivity(intent);
                        } else {
                            ToastUtils.showShortToast(this, "未安装微信");
                        }
                    }

                });
                break;
            case 3:
                // Step 3 swaps the button for the notification switch row, drawn from
                // notifyEnabled.
                bottom_bt_round.setVisibility(View.GONE);
                bottom_sw_root.setVisibility(View.VISIBLE);

                refreshSwitch();


                break;
        }
    }

    /**
     * Each position inflates a fresh view with one guide image, and destroyItem removes it again.
     */
    class GuidePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // The page key is the view itself, the same object instantiateItem returns.
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View v = LayoutInflater.from(PublicAccountBindActActivity.this).inflate(R.layout.pub_account_view_guide, null);
            ImageView imageView = v.findViewById(R.id.pgv_iv);
            // The width is known only after layout, so the height is set in a layout listener that
            // removes itself first and runs once.
            imageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // height is the measured width plus 12%
                    double w = imageView.getWidth();
                    // The cast requires the image's parent in pub_account_view_guide to be a
                    // LinearLayout.
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                    // For example, 900 px wide gives (int) 1008.0 = 1008 px high.
                    lp.height = (int) (w + w * 0.12);
                    imageView.setLayoutParams(lp);
                }

            });
            // getCount limits position to 0 to 2, and each position loads its own image.
            switch (position) {
                case 0:
                    Glide.with(PublicAccountBindActActivity.this).load(R.drawable.pub_account_less3).into(imageView);
                    break;
                case 1:
                    Glide.with(PublicAccountBindActActivity.this).load(R.drawable.pub_account_more3).into(imageView);
                    break;
                case 2:
                    Glide.with(PublicAccountBindActActivity.this).load(R.drawable.pub_account_more2).into(imageView);
                    break;

            }
            // The page must be added to the container here, since ViewPager only keeps the
            // returned object.
            container.addView(v);
            return v;
        }
    }

}
