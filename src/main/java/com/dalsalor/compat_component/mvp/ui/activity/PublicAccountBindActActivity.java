/*
 * Runs a screen that guides the user through linking WeChat and turning on official-account
 * notifications. It shows a three-page image banner with matching tab checkboxes, and a bottom
 * control whose form depends on the current step. initData wires the views and asks the presenter
 * to check the binding. The presenter answers through showUserInfo, showPublicAccount,
 * setBindingEnabled, onBindResult and showWechatBindResult, which update isAuth, isBound and
 * notifyEnabled and redraw the bottom control. WeChat authorization answers arrive as main-thread
 * event-bus messages, and a matching success code goes to presenter.bindWechat, which
 * injectComponent builds.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.c_2;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalsalor.common.db.entity.UserDataBean;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common_component.dialog.ClickDispatcher;
import com.dalsalor.common_component.utils.ContainerAppChecker;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.utils.AppUtils;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.MarketModelFactory;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.BindWechatRsult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.WeChartPublicRes;
import com.dalsalor.compat_component.mvp.presenter.PresenterFactory2;
import com.dalsalor.compat_component.mvp.presenter.PublicAccountBindActPresenter;
import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import com.jess.arms.di.component.AppComponent;
import app.mvp.contract.PublicAccountBindActView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Factory;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import javax.inject.Provider;
import com.alibaba.android.arouter.launcher.ARouter;
import app.sdk.SdkHelper;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;
import injection.RxErrorHandlerProvider;

/**
 * Registered with ARouter under this path, so other modules open the screen by path rather than by
 * class.
 */
@Route(path = "/user_compat/wechat_office_account")
public class PublicAccountBindActActivity extends BuffBaseActivity<PublicAccountBindActPresenter> implements PublicAccountBindActView {

    /**
     * Shows the three pages served by BannerPagerAdapter.
     */
    @BindView(8724)
    ViewPager mViewPager;
    @BindView(7875)
    TitleLayout titleLayout;

    /**
     * The three checkboxes and the three texts below form the tab indicator; updateTabSelection
     * keeps only one of each selected.
     */
    @BindView(7347)
    CheckBox pab_cb1;
    @BindView(7348)
    CheckBox pab_cb2;
    @BindView(7349)
    CheckBox pab_cb3;

    @BindView(7350)
    TextView pab_tv1;
    @BindView(7351)
    TextView pab_tv2;
    @BindView(7352)
    TextView pab_tv3;

    /**
     * bottom_bt_round and bottom_sw_root are never both visible after updateBottomButton runs with
     * step 1, 2 or 3.
     */
    @BindView(6138)
    TextView bottom_bt_round;
    @BindView(6145)
    View bottom_sw_root;

    @BindView(6864)
    View kqtz_view;

    @BindView(8727)
    RelativeLayout vp_root;

    /**
     * Mirrors notifyEnabled; it is set from showPublicAccount, setBindingEnabled and step 3 of
     * updateBottomButton.
     */
    @BindView(7805)
    Switch sw_sms;
    /**
     * Hidden by showUserInfo once user data is present.
     */
    @BindView(7907)
    View top_view_white;


    public final int layoutResId = R.layout.activity_public_account_bind;
    /**
     * Colour for unselected tab labels; darkTextColor marks the selected one.
     */
    public final int grayTextColor = Color.parseColor("#8A8A8F");
    public final int darkTextColor = Color.parseColor("#141C20");

    public static final int initialTab = 0;

    /**
     * Must not be private, because the generated ARouter injector writes the field directly when
     * ARouter.inject runs.
     */
    @Autowired(name = "isAuth")
    public boolean isAuth = false;
    /**
     * Switches the step-2 button between copy and follow; set to true only in onBindButtonClick
     * and never reset in this class.
     */
    public boolean hasCopiedAccount = false;
    /**
     * Bound to the looper of the thread that constructs the activity; holds the delayed task
     * posted in onResume, which onDestroy clears.
     */
    public final Handler handler = new Handler();
    /**
     * Added to 1 in showUserInfo to pick the bottom step; it stays 0 in this class, so that call
     * always shows step 1.
     */
    public int retryCount = 0;
    public UserDataBean userInfo;
    public View popContentView;
    public PopupWindow bindTipPopup;
    /**
     * Cleared by setBindingEnabled once a notification state has been answered.
     */
    public boolean isWaitingNotify = false;
    public boolean notifyEnabled = false;
    /**
     * Set from the bind state in showPublicAccount.
     */
    public boolean isBound = false;
    /** The state of the WeChat authorization asked last; only its answer binds. */
    public String authState;

    /**
     * Click handler for kqtz_view, attached in initData.
     */
    public final ClickDispatcher kqtzClickListener = new ClickDispatcher(16, this);

    /**
     * Works in two stages. The first click copies the account name, shows a toast, relabels the
     * button to follow and tracks the copy. Later clicks track the follow click and open WeChat's
     * launcher activity, or show a toast when WeChat is not installed.
     */
    public static void onBindButtonClick(final PublicAccountBindActActivity activity, View view) {
        // Reports the click to the GrowingIO agent before any handling.
        VdsAgent.lambdaOnClick(view);
        if (!activity.hasCopiedAccount) {
            ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.setText("demo_official");
            SdkHelper.showToast(Toast.LENGTH_SHORT, "  demo_official复制成功  ", activity.getApplication());
            activity.bottom_bt_round.setText("去关注");
            activity.hasCopiedAccount = true;
            JSONObject jSONObject = new JSONObject();
            com.dalsalor.common_component.tracker.utils.TrackingParamsFiller.fillCommonParams(activity, jSONObject);
            AbstractGrowingIO.getInstance().track("bind_pa_quick_auth_click", jSONObject);
            LogUtils.d("GrowIO", "绑定公众号引导-复制账号-点击数");
        } else {
            JSONObject jSONObject = new JSONObject();
            com.dalsalor.common_component.tracker.utils.TrackingParamsFiller.fillCommonParams(activity, jSONObject);
            AbstractGrowingIO.getInstance().track("bind_pa_qgz_click", jSONObject);
            LogUtils.d("GrowIO", "绑定公众号引导-去关注-点击数");
            if (!ContainerAppChecker.isWeChatInstalled(activity)) {
                SdkHelper.showToast(Toast.LENGTH_SHORT, "未安装微信", activity);
            } else {
                PackageManager packageManager = activity.getPackageManager();
                Intent launchIntent = packageManager.getLaunchIntentForPackage("com.tencent.mm");
                // getLaunchIntentForPackage returns null when the package has no launcher
                // activity; nothing is started in that case.
                if (launchIntent != null) {
                    launchIntent.setAction(Intent.ACTION_VIEW);
                    activity.startActivity(launchIntent);
                }
            }
        }
    }

    @Override
    public final int getLayoutResId(Bundle savedInstanceState) {
        return layoutResId;
    }

    @Override
    public final void initData() {
        ARouter.getInstance();
        // Fills the @Autowired isAuth field from the intent extras through the ARouter injector.
        ARouter.getInstance().inject(this);
        Intent intent = getIntent();
        // Reads the same extra again, so a missing extra leaves isAuth false whatever the injector
        // set.
        this.isAuth = intent.getBooleanExtra("isAuth", false);
        titleLayout.hideLine();
        titleLayout.setOnTitleListener(new PublicAccountBindTitleListener(this));
        mViewPager.setAdapter(new BannerPagerAdapter());
        // With three pages, a limit of 2 keeps every page alive from any position, so destroyItem
        // is not reached while swiping.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.addOnPageChangeListener(new PublicAccountBindPageChangeListener(this));
        // Starts at step 1 and the first tab; showUserInfo redraws the bottom control when user
        // data arrives.
        updateBottomButton(1);
        updateTabSelection(1);
        kqtz_view.setOnClickListener(kqtzClickListener);
        // The answers come back through the view callbacks below, not as a return value.
        presenter.checkAccountBind();
    }

    /**
     * Step 1 is the authorize button, 2 the copy/follow button, 3 the notification switch; any
     * other value changes nothing. Each branch sets both views' visibility and reports each change
     * to VdsAgent.
     */
    public final void updateBottomButton(int i) {
        switch (i) {
            case 1:
                bottom_bt_round.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(bottom_bt_round, View.VISIBLE);
                bottom_sw_root.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(bottom_sw_root, View.GONE);
                // An authorized user sees a grey "authorized" button; otherwise a yellow "quick
                // authorize" button with a different listener.
                if (isAuth) {
                    bottom_bt_round.setText("已授权");
                    bottom_bt_round.setBackground(getResources().getDrawable(R.drawable.bg_gray_solid_round));
                    bottom_bt_round.setTextColor(getResources().getColor(R.color.white));
                    bottom_bt_round.setOnClickListener(new com.dalsalor.common_component.dialog.update.UpdateDialogClickListener(2));
                } else {
                    bottom_bt_round.setText("快速授权");
                    bottom_bt_round.setBackground(getResources().getDrawable(R.drawable.bg_yell_solid_round));
                    bottom_bt_round.setTextColor(getResources().getColor(R.color.black));
                    bottom_bt_round.setOnClickListener(new PublicAccountBindClickListener(this, 0));
                }
                break;
            case 2:
                bottom_bt_round.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(bottom_bt_round, View.VISIBLE);
                bottom_sw_root.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(bottom_sw_root, View.GONE);
                // The label follows hasCopiedAccount, so coming back to this step after copying
                // shows the follow label.
                if (!hasCopiedAccount) {
                    bottom_bt_round.setText("复制账号");
                } else {
                    bottom_bt_round.setText("去关注");
                }
                bottom_bt_round.setBackground(getResources().getDrawable(R.drawable.bg_yell_solid_round));
                bottom_bt_round.setTextColor(getResources().getColor(R.color.black));
                bottom_bt_round.setOnClickListener(new com.dalsalor.common_component.base.ClickListener(16, this));
                break;
            case 3:
                bottom_bt_round.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(bottom_bt_round, View.GONE);
                bottom_sw_root.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(bottom_sw_root, View.VISIBLE);
                // The switch is synced from notifyEnabled every time step 3 is shown.
                sw_sms.setChecked(notifyEnabled);
                break;
        }
    }

    /**
     * For index 1 to 3 the matching checkbox is checked and its label dark and fake-bold, while
     * the other two are unchecked, grey and regular; other values change nothing. Example: index 2
     * checks pab_cb2 and bolds pab_tv2 only.
     */
    public final void updateTabSelection(int index) {
        switch (index) {
            case 1:
                pab_cb1.setChecked(true);
                pab_cb2.setChecked(false);
                pab_cb3.setChecked(false);

                pab_tv1.setTextColor(darkTextColor);
                pab_tv2.setTextColor(grayTextColor);
                pab_tv3.setTextColor(grayTextColor);

                pab_tv1.getPaint().setFakeBoldText(true);
                pab_tv2.getPaint().setFakeBoldText(false);
                pab_tv3.getPaint().setFakeBoldText(false);
                break;

            case 2:
                pab_cb1.setChecked(false);
                pab_cb2.setChecked(true);
                pab_cb3.setChecked(false);

                pab_tv1.setTextColor(grayTextColor);
                pab_tv2.setTextColor(darkTextColor);
                pab_tv3.setTextColor(grayTextColor);

                pab_tv1.getPaint().setFakeBoldText(false);
                pab_tv2.getPaint().setFakeBoldText(true);
                pab_tv3.getPaint().setFakeBoldText(false);
                break;

            case 3:
                pab_cb1.setChecked(false);
                pab_cb2.setChecked(false);
                pab_cb3.setChecked(true);

                pab_tv1.setTextColor(grayTextColor);
                pab_tv2.setTextColor(grayTextColor);
                pab_tv3.setTextColor(darkTextColor);

                pab_tv1.getPaint().setFakeBoldText(false);
                pab_tv2.getPaint().setFakeBoldText(false);
                pab_tv3.getPaint().setFakeBoldText(true);
                break;
        }
    }

    /**
     * Serves three pages, each a newly inflated image view. The page object is the view itself, so
     * isViewFromObject compares by identity and destroyItem removes the object as a View.
     */
    public final class BannerPagerAdapter extends PagerAdapter {
        @Override
        public final int getCount() {
            return 3;
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            // Inflated with a null parent, so the root gets no layout params from its XML;
            // container.addView supplies default ones.
            View view = LayoutInflater.from(PublicAccountBindActActivity.this).inflate(R.layout.bind_vp_im, null);
            ImageView imageView = view.findViewById(R.id.bind_vp_img);
            imageView.getViewTreeObserver().addOnGlobalLayoutListener(new BannerImageLayoutListener(imageView));
            int res = -1;
            // Page order differs from the drawable names: position 0 shows banner 2, 1 shows
            // banner 3 and 2 shows banner 1.
            switch (position) {
                case 0:
                    res = R.drawable.pab_banner_2;
                    break;
                case 1:
                    res = R.drawable.pab_banner_3;
                    break;
                case 2:
                    res = R.drawable.pab_banner_1;
                    break;
            }
            // res stays -1 only for a position outside 0 to 2; then the image stays empty but the
            // page is still added.
            if (res != -1) {
                Glide.with(PublicAccountBindActActivity.this).load(res).into(imageView);
            }
            container.addView(view);
            return view;
        }

        @Override
        public final void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        class BannerImageLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
            private final ImageView imageView;

            BannerImageLayoutListener(ImageView imageView) {
                this.imageView = imageView;
            }

            @Override
            public void onGlobalLayout() {
            }
        }
    }

    @Override
    public final void showUserInfo(UserInfoResult userInfoResult) {
        if (userInfoResult != null) {
            this.userInfo = userInfoResult.getData();
        }
        if (this.userInfo != null) {
            // Any nonzero WeChat OAuth status counts as authorized; status 0 gives false and step
            // 1 shows the quick-authorize button.
            this.isAuth = this.userInfo.getWechatOAuthStatus() != 0;
            top_view_white.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(top_view_white, View.GONE);
        }
        Log.e(TAG, "getUserInfo: " + isAuth);
        updateBottomButton(1 + retryCount);
    }

    @Override
    public final void showPublicAccount(WeChartPublicRes weChartPublicRes) {
        if (weChartPublicRes == null) return;

        if (weChartPublicRes.getBindState() == 1) {
            isBound = true;
            WeChartPublicRes.DataBean bean = weChartPublicRes.getData();
            if (bean == null) return;
            if (bean.getNoticeState() == 1) {
                notifyEnabled = true;
            } else {
                notifyEnabled = false;
            }
        } else {
            isBound = false;
        }
        sw_sms.setChecked(notifyEnabled);
    }

    @Override
    public final void setBindingEnabled(boolean isChecked) {
        isWaitingNotify = false;
        this.notifyEnabled = isChecked;
        sw_sms.setChecked(isChecked);
        JSONObject jSONObject = new JSONObject();
        com.dalsalor.common_component.tracker.utils.TrackingParamsFiller.fillCommonParams(this, jSONObject);
        try {
            jSONObject.put("public_account_auth_res", isChecked ? 1 : 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AbstractGrowingIO.getInstance().track("public_account_notify_state", jSONObject);
        LogUtils.d("GrowIO", "绑定公众号引导-开启通知-点击数");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message, including any delayed task from
        // onResume.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume queues another task that runs after 1000 ms unless onDestroy clears the
        // handler first.
        handler.postDelayed(new androidx.activity.PostedActivityTasks(11, this), 1000);
    }

    @Override
    public final void onBindResult(BaseResult baseResult, String openid, String accessToken) {
        if (baseResult.getCode() == 0) {
            if (StringUtil.isEmpty(openid) || StringUtil.isEmpty(accessToken)) {
                SdkHelper.showToast(Toast.LENGTH_SHORT, "微信解除授权成功", this);
                this.presenter.checkAccountBind();
            } else {
                this.presenter.bindWechat("", accessToken);
            }
        }
    }

    /**
     * Receives WeChat authorization responses posted on the main thread with tag wechat_login.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "wechat_login")
    private void vipPop(SendAuth.Resp resp) {
        // Every response is ignored while authState is null. Clearing it before binding makes a
        // repeated event with the same state do nothing.
        if (authState == null || !authState.equals(resp.state)) {
            return;
        }
        authState = null;
        presenter.bindWechat(resp.code, "");
    }

    @Override
    public final void showWechatBindResult(BindWechatRsult bindWechatRsult, String wxTicket) {
        if (bindWechatRsult.getCode() == 0) {
            SdkHelper.showToast(Toast.LENGTH_SHORT, "微信授权成功", this);
            // Success rechecks the binding and tracks result 1; the wechat_auth_fail handler
            // tracks 2 under the same event name.
            this.presenter.checkAccountBind();
            JSONObject jSONObject = new JSONObject();
            com.dalsalor.common_component.tracker.utils.TrackingParamsFiller.fillCommonParams(this, jSONObject);
            try {
                jSONObject.put("public_account_auth_res", 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            AbstractGrowingIO.getInstance().track("bind_pa_auth_click", jSONObject);
            LogUtils.d("GrowIO", "绑定公众号引导-快速授权-点击数");
        } else if (bindWechatRsult.getCode() == 1028) {
            // Code 1028: ask for confirmation in a popup before binding
            if (null == popContentView) {
                // The content view and popup are built once and reused on later 1028 answers; only
                // texts and listeners are set again each time.
                popContentView = LayoutInflater.from(this).inflate(R.layout.pop_wechat_bind_tip, null);
            }
            if (null == bindTipPopup) {
                // Width is the window width times 8, then integer-divided by 9; for example 1080
                // px gives 960. Focusable is true.
                bindTipPopup = new PopupWindow(popContentView, ScreenTools.getWindowsWidth(this) * 8 / 9, WindowManager.LayoutParams.WRAP_CONTENT, true);
            }
            c_2.t(bindTipPopup);
            bindTipPopup.setTouchable(true);
            bindTipPopup.setOutsideTouchable(true);
            TextView tvPhone = popContentView.findViewById(R.id.tv_phone);
            TextView tvContent = popContentView.findViewById(R.id.tv_content);
            TextView tvCancel = popContentView.findViewById(R.id.tv_cancel);
            TextView tvConfirm = popContentView.findViewById(R.id.tv_confirm);

            // The fixed prefix is grey and the phone number red. startIndex is the prefix length,
            // so the red span covers exactly the appended phone text.
            ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(0xFF8A8A8F);
            ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(0xFFFF4B4B);
            String content = "如果继续授权，微信将只能用于登录当前账号，无法用微信登录DEMO账号：" + bindWechatRsult.getPhone();
            final SpannableString spannableString = new SpannableString(content);
            final int startIndex = "如果继续授权，微信将只能用于登录当前账号，无法用微信登录DEMO账号：".length();
            spannableString.setSpan(colorSpan1, 0, startIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(colorSpan2, startIndex, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            tvPhone.setText(bindWechatRsult.getPhone());
            tvContent.setText(spannableString);
            tvCancel.setOnClickListener(new PublicAccountBindClickListener(this, 1));
            // The confirm listener receives wxTicket and the bind result; cancel and dismiss have
            // their own listeners.
            tvConfirm.setOnClickListener(new MultiActionClickListener(this, wxTicket, bindWechatRsult, 0));
            bindTipPopup.setOnDismissListener(new BuffBaseDismissListener(this, 1));
            // Dims the activity window to half alpha while the popup is shown.
            AppUtils.setWindowAlpha(this, 0.5f);
            bindTipPopup.showAtLocation(titleLayout, Gravity.CENTER, 0, 0);
            VdsAgent.showAtLocation(bindTipPopup, titleLayout, Gravity.CENTER, 0, 0);
        } else {
            SdkHelper.showToast(Toast.LENGTH_SHORT, bindWechatRsult.getMessage(), this);
        }
    }

    /**
     * Handles failed authorization posted with tag wechat_auth_fail; the error text is unused and
     * only result 2 is tracked.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "wechat_auth_fail")
    private void vipPop(String error) {
        JSONObject jSONObject = new JSONObject();
        com.dalsalor.common_component.tracker.utils.TrackingParamsFiller.fillCommonParams(this, jSONObject);
        try {
            jSONObject.put("public_account_auth_res", 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AbstractGrowingIO.getInstance().track("bind_pa_auth_click", jSONObject);
        LogUtils.d("GrowIO", "绑定公众号引导-快速授权-点击数");
    }

    @Override
    public final void injectComponent(AppComponent appComponent) {
        RepositoryManagerProvider repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        GsonProvider gsonProvider = new GsonProvider(appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent);
        Provider modelProvider = DoubleCheck.provider(new MarketModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider, 10));
        Factory viewFactory = InstanceFactory.create(this);
        RxErrorHandlerProvider errorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManagerProvider = new AppManagerProvider(appComponent);
        // get() is called once on this DoubleCheck, so presenter is a single instance for this
        // activity.
        presenter = (PublicAccountBindActPresenter) DoubleCheck.provider(new PresenterFactory2(modelProvider,
                viewFactory, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, 12)).get();
    }
}
