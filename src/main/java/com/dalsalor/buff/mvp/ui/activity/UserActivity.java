/*
 * Runs the personal-center screen: it fills the header, balances, VIP badge, coupon count, message
 * dot and month-card entry from cached login data and from presenter callbacks, and sends taps on
 * its rows to other screens. onResume sends logged-out users to LoginActivity; otherwise it paints
 * the cached user data at once and asks the presenter to reload user info, coupon count and
 * message count, and the show callbacks then overwrite those views. initData sizes the status-bar
 * placeholder and ties the top bar's gradient to the scroll position. An "updateUserData" event
 * also triggers a reload, and the text of tvMonthCard doubles as the state that decides where its
 * tap leads.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.DaggerUserComponent;
import com.dalsalor.buff.di.module.UserModule;
import com.dalsalor.buff.app.BuffApplication;
import com.dalsalor.buff.app.config.AppUrls;
import com.dalsalor.buff.app.utils.ActivityRouter;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.utils.UserInfoCache;
import com.dalsalor.buff.app.utils.ShareHelper;
import com.dalsalor.buff.app.utils.TrackUtils2;
import com.dalsalor.compat_component.app.view.IdentityImageView;
import com.dalsalor.compat_component.mvp.model.entity.NumResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.dalsalor.buff.core.contract.UserView;
import com.dalsalor.buff.mvp.model.entity.UserServiceResult;
import com.dalsalor.buff.mvp.presenter.BasePresenter;
import com.dalsalor.buff.mvp.presenter.UserPresenter;
import com.dalsalor.buff.mvp.ui.dialog.MessageDialog;
import com.dalsalor.buff.mvp.ui.fragment.MyEarningsFragment;
import com.dalsalor.buff.utils.ActivityStack;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.json.JSONObject;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 个人中心页面
 */
public class UserActivity extends BuffBaseActivity<UserPresenter> implements UserView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.rl_vip)
    RelativeLayout rl_vip;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.tv_vip_level)
    TextView tv_vip_level;
    @BindView(R.id.tv_coupon)
    TextView tv_coupon;
    /**
     * Message dot; showMessageNum shows it for a positive count and hides it otherwise.
     */
    @BindView(R.id.v_num)
    View v_num;
    /**
     * Month-card record row, shown or hidden by the fanBuyMonth switch in showUserInfo.
     */
    @BindView(R.id.ll_month_card_record)
    LinearLayout llMonthCardRecord;
    UserServiceResult.Service service;
    @BindView(R.id.iv_vip)
    ImageView iv_vip;
    //自定义头像
    @BindView(R.id.iv_avatar)
    IdentityImageView ivAvatar;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    /**
     * A single helper kept for the life of the activity and reused by every share that showShare
     * starts.
     */
    private ShareHelper shareHelper = new ShareHelper();
    @BindView(R.id.tv_platform_coin)
    TextView tvPlatformCoin;
    @BindView(R.id.tv_platform_profit)
    TextView tvPlatformProfit;
    @BindView(R.id.tv_month_card)
    TextView tvMonthCard;
    /**
     * Platform-profit block, shown only for accounts with isExtend equal to 1 or a positive
     * income.
     */
    @BindView(R.id.group_platform_profit)
    Group groupPlatformProfit;
    /**
     * Recharge-record row, which is also passed as the view argument to shareHelper.share.
     */
    @BindView(R.id.rl_recharge_record)
    RelativeLayout rlRechargeRecord;

    /**
     * Background of the top bar. Its two colours are rewritten on each scroll event up to
     * scrollThreshold, so initData must create it before the listener can fire.
     */
    private GradientDrawable gradientDrawable;
    /**
     * Extra scroll distance in pixels, added past the expanded header when computing
     * scrollThreshold.
     */
    private int extraOffset;
    /**
     * Expanded header height in pixels, the reference length for both fade ratios.
     */
    private int expandedHeight;
    /**
     * Collapsed bar height in pixels; subtracting it shortens the first ratio's range, so the
     * first gradient colour turns opaque before the second.
     */
    private int collapseHeight;
    /**
     * Status bar height in pixels, also given to the placeholder view.
     */
    private int statusHeight;
    /**
     * Largest scrollY at which the listener still repaints the bar; it is set once in initData.
     */
    private int scrollThreshold;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.topbar)
    LinearLayout topbar;
    @BindView(R.id.placeholder)
    View placeholder;

    /**
     * Red dot beside the coupon entry, driven by the "coupon_red" preference.
     */
    @BindView(R.id.iv_coupon_red_point)
    ImageView ivCouponRedPoint;
    /**
     * Platform-balance block, shown only for accounts with isClassiiAccount equal to 1.
     */
    @BindView(R.id.group_platform_balance)
    Group groupPlatformBalance;
    @BindView(R.id.tv_platform_balance)
    TextView tvPlatformBalance;

    /**
     * Shows an explanatory dialog for one of the three balance titles. The view id picks the title
     * and text, and any other id returns before a dialog is built. The dialog is left-aligned, can
     * be cancelled, and has a single acknowledge button.
     */
    private void showCoinHint(int id) {
        String title = "";
        String content = "";
        if (id == R.id.tv_platform_coin_title) {
            title = "平台币";
            content = "平台币可用于充值游戏币\n使用方法：充值游戏币订单页面-勾选平台币";
        } else if (id == R.id.tv_platform_profit_title) {
            title = "平台收益";
            content = "平台收益可提现至本人银行卡，不可用于平台消费";
        } else if (id == R.id.tv_platform_balance_title) {
            title = "平台余额";
            content = "平台余额可用于充值游戏币\n" +
                    "使用方法：充值游戏币订单页面-勾选平台余额";
        } else {
            return;
        }
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder();
        builder.setTitle(title);
        builder.setContent(content)
                .setButtonText("我知道了")
                .setGravity(Gravity.START)
                .setCancelable(true);
        builder.build(this).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 with a non-null Intent closes this screen. The request code is not
        // checked, so any child started for result can close it this way, including
        // UserInfoActivity started from rl_person_info.
        if (resultCode == 1) {
            if (data != null) {
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // When no MainActivity is on the app's activity stack, one is started by class name before
        // the default back handling finishes this screen, so the user lands on the main screen
        // rather than leaving the app.
        if (ActivityStack.getInstance().findActivity(MainActivity.class) == null) {
            Intent intent = new Intent();
            intent.setClassName(this, "com.dalsalor.buff.mvp.ui.activity.MainActivity");
            startActivity(intent);
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A logged-out user is sent to LoginActivity, and the return skips every load below. The
        // check runs on each resume, including the return from the login screen.
        if (!AppParamsUtils.isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }

        // Asks the presenter to reload user info, coupon count and message count. The cached
        // values painted below stay on screen until showUserInfo, showCouponNum or showMessageNum
        // replaces them.
        if (presenter != null) {
            presenter.loadUserInfo();
            presenter.loadCouponNum();
            //刷新消息数量
            presenter.loadMessageNum();
        }
        // The avatar is loaded only when the cached icon URL is non-empty; otherwise the view
        // keeps what it already shows. Both the builder's c and b calls get the default avatar
        // drawable, and the image goes into the large circular view inside IdentityImageView.
        if (!StringUtil.isEmpty(AppParamsUtils.getUserData().getIcon())) {
            ImageLoader imageLoader = ((App) getApplicationContext()).getAppComponent().imageLoader();
            ImageConfigImpl.Builder builder = ImageConfigImpl.builder();
            builder.url(AppParamsUtils.getUserData().getIcon())
                    .c(R.drawable.buff_ic_def_avatar)
                    .b(R.drawable.buff_ic_def_avatar)
                    .a(0)
                    .imageView(ivAvatar.getBigCircleImageView());
            imageLoader.loadImage(this, builder.build());
        }
        if (tvPlatformCoin != null) {
            // Concatenating with an empty string turns the value into a String, so setText never
            // receives a bare int that it would treat as a resource id.
            tvPlatformCoin.setText("" + AppParamsUtils.getUserData().getBalance());
        }
        if (tvPlatformProfit != null) {
            tvPlatformProfit.setText("" + AppParamsUtils.getUserData().getIncome());
        }
        if (tvUsername != null) {
            tvUsername.setText(AppParamsUtils.getUserData().getNickname());
        }

        if (ivCouponRedPoint != null) {
            // The red dot follows the stored "coupon_red" flag. The coupon row's click clears both
            // the dot and the flag, so the dot stays hidden on later resumes.
            ivCouponRedPoint.setVisibility(PreferencesUtils.getBoolean(this, "coupon_red") ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout resource id for this screen instead of inflating a view here.
        return R.layout.fragment_my;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the application-wide component and a UserModule that
        // receives this activity as its view, then injects this activity's fields.
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Empty messages are dropped so that no blank toast appears. The toast uses the
        // application context.
        if (!StringUtil.isEmpty(message)) {
            ToastUtils.showShort(getApplication(), message);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Applies the custom density and a translucent status bar first. With the bar translucent
        // the content would draw under it, so the placeholder is given exactly the status-bar
        // height to push the top bar down.
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.translucentStatusBar(this, true);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) placeholder.getLayoutParams();
        params.height = ScreenTools.getStatusHeight(this);
        placeholder.setLayoutParams(params);

        // Pixel sizes for the fade: a 50 dp collapsed bar, a 220 dp expanded header and 50 dp of
        // extra travel.
        statusHeight = ScreenTools.getStatusHeight(this);
        collapseHeight = ScreenTools.dip2px(this, 50);
        expandedHeight = ScreenTools.dip2px(this, 220);
        extraOffset = ScreenTools.dip2px(this, 50);

        // The gradient starts fully transparent, so the top bar stays invisible over the header
        // until the page scrolls.
        gradientDrawable = (GradientDrawable) getResources().getDrawable(R.drawable.shape_user_top_buff_bg);
        //默认为透明色，表示最开始的初始变化颜色
        gradientDrawable.setColors(new int[]{Color.TRANSPARENT, Color.TRANSPARENT});
        topbar.setBackground(gradientDrawable);

        // Example: with a 72 px status bar and dip2px giving 150, 660 and 150, the threshold is
        // 660 - 72 + 150 = 738 px. Past that scrollY the listener changes nothing, and the last
        // colours stay in place.
        scrollThreshold = expandedHeight - statusHeight + extraOffset;
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY <= scrollThreshold) {
                    // scale1 spans expandedHeight - statusHeight - collapseHeight and scale2 spans
                    // expandedHeight - statusHeight, each capped at 1, so the first colour
                    // saturates sooner. With the numbers above and scrollY 219, scale1 = 219 / 438
                    // = 0.5 and scale2 = 219 / 588, about 0.37.
                    float scale1 = scrollY * 1.0f / (expandedHeight - statusHeight - collapseHeight);
                    if (scale1 > 1) {
                        scale1 = 1;
                    }
                    float scale2 = scrollY * 1.0f / (expandedHeight - statusHeight);
                    if (scale2 > 1) {
                        scale2 = 1;
                    }

                    // Alpha and all three channels take the same value, so each colour moves from
                    // transparent black toward opaque white. At scale 0.5, alpha1 = (int) 127.5 =
                    // 127, which gives argb(127, 127, 127, 127).
                    int alpha1 = (int) (255 * scale1);
                    int color1 = Color.argb(alpha1, alpha1, alpha1, alpha1);

                    int alpha2 = (int) (255 * scale2);
                    int color2 = Color.argb(alpha2, alpha2, alpha2, alpha2);
                    gradientDrawable.setColors(new int[]{color1, color2});
                    topbar.setBackground(gradientDrawable);
                }
            }
        });
    }

    @Override
    public void showUserInfo(UserInfoResult userInfoResult) {
        // Resets the shared MyEarningsFragment.clickDisabled flag to false on every response,
        // whatever its code; updateUserData sets it to true just before asking for a reload.
        MyEarningsFragment.clickDisabled = false;
        // Only code 0 updates the cache and the views; any other code leaves the screen as it was.
        if (userInfoResult.getCode() == 0) {
            //用户信息
            UserInfoCache.UserInfoStore.save(userInfoResult);
            LogUtils.d("", "userData:" + service);
            // A non-empty expiry time shows the valid-period text. The fanBuyMonth switch below
            // then sets visibility again and may replace this text.
            if (!TextUtils.isEmpty(userInfoResult.getData().getFanMonthCardExpireTime())) {
                tvMonthCard.setText(getResources().getString(R.string.check_month_card_valid_period));
                tvMonthCard.setVisibility(View.VISIBLE);
            } else {
                tvMonthCard.setVisibility(View.GONE);
            }

            // Same avatar load as in onResume, but with the URL from this response.
            if (!StringUtil.isEmpty(userInfoResult.getData().getIcon())) {
                ImageLoader imageLoader = ((App) getApplicationContext()).getAppComponent().imageLoader();
                ImageConfigImpl.Builder builder = ImageConfigImpl.builder();
                builder.url(userInfoResult.getData().getIcon())
                        .c(R.drawable.buff_ic_def_avatar)
                        .b(R.drawable.buff_ic_def_avatar)
                        .a(0)
                        .imageView(ivAvatar.getBigCircleImageView());
                imageLoader.loadImage(this, builder.build());
            }

            tvUsername.setText(userInfoResult.getData().getNickname());

            if (tvPlatformCoin != null) {
                tvPlatformCoin.setText("" + userInfoResult.getData().getBalance());
            }
            if (tvPlatformProfit != null) {
                tvPlatformProfit.setText("" + AppParamsUtils.getUserData().getIncome());
            }

            // Level 1000 makes the VIP panel INVISIBLE, keeping its space, and uses the VIP header
            // background. Any other level shows the panel with the growth score and the level
            // name.
            if (userInfoResult.getData().getLevel() == 1000) {
                rl_vip.setVisibility(View.INVISIBLE);
                rl_top.setBackgroundResource(R.drawable.buff_vip);
            } else {
                rl_vip.setVisibility(View.VISIBLE);
                rl_top.setBackgroundResource(R.drawable.buff_no_vip);
                tv_score.setText("成长值：" + userInfoResult.getData().getScore());
                tv_vip_level.setText(userInfoResult.getData().getLevelName());
            }

            // The badge reads the level from AppParamsUtils' cached user, not from this response.
            // Levels 10, 20, 30 and 40 choose the bronze, silver, gold and platinum images, and
            // any other value hides the badge.
            iv_vip.setVisibility(View.VISIBLE);
            if (AppParamsUtils.getUserData().getLevel() == 10) {
                iv_vip.setImageResource(R.drawable.buff_bronze);
            } else if (AppParamsUtils.getUserData().getLevel() == 20) {
                iv_vip.setImageResource(R.drawable.buff_silver);
            } else if (AppParamsUtils.getUserData().getLevel() == 30) {
                iv_vip.setImageResource(R.drawable.buff_gold);
            } else if (AppParamsUtils.getUserData().getLevel() == 40) {
                iv_vip.setImageResource(R.drawable.buff_platinum);
            } else {
                iv_vip.setVisibility(View.GONE);
            }

            // The profit group shows when isExtend equals 1 or income is above zero. For example,
            // isExtend 0 with income 0 hides it, while isExtend 0 with income 5 shows it.
            boolean isExtendUser = userInfoResult.getData().getIsExtend() == 1;
            boolean hasTenPtb = userInfoResult.getData().getIncome() > 0;
            groupPlatformProfit.setVisibility((isExtendUser || hasTenPtb) ? View.VISIBLE : View.GONE);

            boolean isClassIi = userInfoResult.getData().getIsClassiiAccount() == 1;
            groupPlatformBalance.setVisibility(isClassIi ? View.VISIBLE : View.GONE);
            // An empty balance string is shown as 0.00 so the field never appears blank.
            String accountBalance = userInfoResult.getData().getAccountBalance();
            if (StringUtil.isEmpty(accountBalance)) {
                accountBalance = "0.00";
            }
            tvPlatformBalance.setText(accountBalance);

            // fanBuyMonth decides the month-card area. 0 hides the record row and sets the
            // not-open text; 1 shows the row and keeps the text set above; 2 shows the row and
            // sets the not-open text. Any other value throws IllegalStateException. Because
            // tvMonthCard's click checks for the not-open text, this switch also decides where
            // that click leads.
            tvMonthCard.setVisibility(View.VISIBLE);
            switch (userInfoResult.getData().getFanBuyMonth()) {
                case 0:
                    llMonthCardRecord.setVisibility(View.GONE);
                    tvMonthCard.setText(String.format(getResources().getString(R.string.no_open_buy_card)));
                    break;
                case 1:
                    llMonthCardRecord.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    llMonthCardRecord.setVisibility(View.VISIBLE);
                    tvMonthCard.setText(getResources().getString(R.string.no_open_buy_card));
                    break;
                default:
                    throw new IllegalStateException("Unexpected value: " + userInfoResult.getData().getFanBuyMonth());
            }
        }

    }

    @Override
    public void showMessageNum(NumResult numResult) {
        // Any positive count shows the message dot; zero or a negative value hides it.
        if (numResult.getData() > 0) {
            v_num.setVisibility(View.VISIBLE);
        } else {
            v_num.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoginInvalid() {
        // Clears the login state, shows a toast, and opens MainActivity through launchActivity;
        // this screen itself is not finished here.
        AppParamsUtils.loginOut(this);
        ToastUtils.showShort(this, "您的登录信息已失效，请重新登录!");
        launchActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null Intent is rejected before ArmsUtils starts it. Some click cases call
        // startActivity directly and do not pass through this check.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showShare(String imgUrl) {
        // A null or empty image URL becomes an empty string before it is passed on.
        if (TextUtils.isEmpty(imgUrl)) {
            imgUrl = "";
        }
        // Shares a fixed title and description, the launcher icon saved to a local path, the image
        // URL, type "4" and the invite code stored under "invite_code".
        shareHelper.share(this, rlRechargeRecord,
                (BasePresenter) presenter, "BUFF手游APP", "一款享受全网最低折扣的游戏充值APP",
                ShareHelper.getLocalImagePath(this, R.mipmap.buff_ic_launcher, "buff_ic_launcher.png"),
                imgUrl, "4", PreferencesUtils.getString(BuffApplication.getAppContext(), "invite_code"), 0, 0, 0);
    }

    /**
     * One handler serves every bound row. Most cases first send a GrowingIO event carrying the
     * common parameters from TrackUtils2 and write a debug log, then open the matching screen; the
     * three balance titles open hint dialogs instead.
     */
    @OnClick({R.id.ll_account_security,
            R.id.ll_complaints,
            R.id.rl_person_info, R.id.iv_back, R.id.rl_recharge_record, R.id.ll_gift, R.id.ll_discount_benefit,
            R.id.ll_welfare_apply_record, R.id.ll_role_trade_record, R.id.ll_user_comments, R.id.ll_about_buff,
            R.id.ll_balance_record, R.id.ll_balance_and_voucher, R.id.ll_income_record, R.id.iv_share,
            R.id.ll_contract_customer_service, R.id.ll_common_problem, R.id.rl_message,
            R.id.rl_vip, R.id.ll_month_card_record, R.id.tv_month_card,
            R.id.tv_platform_coin_title,
            R.id.tv_platform_profit_title,
            R.id.tv_platform_balance_title,
            R.id.ll_prop_trade_record,
            R.id.ll_platform_balance,
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_platform_balance_title:
            case R.id.tv_platform_profit_title:
            case R.id.tv_platform_coin_title:
                showCoinHint(view.getId());
                break;
            // Braces give each case its own scope, so the repeated growingIO and object locals do
            // not clash.
            case R.id.ll_prop_trade_record: {
                AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
                JSONObject object = new JSONObject();
                TrackUtils2.putCommonParams(this, object);
                growingIO.track("personal_prop_trade_record_btn_clicks", object);
                LogUtils.d("GrowIO", "个人中心页-道具交易记录按钮-点击数");
                launchActivity(new Intent(this, PropTradeListActivity.class));
                break;
            }
            case R.id.tv_month_card:
                //跳转月卡业务流程
                if (tvMonthCard.getText().toString().contains(getString(R.string.no_open_buy_card))) {
                    WebActivity.start(this, AppUrls.MONTH_CARD_URL);
                } else {
                    startActivity(new Intent(this, MonthCardValidPeriodActivity.class));
                }
                break;
            case R.id.rl_vip: {
                launchActivity(new Intent(this, VipWebActivity.class));
                AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
                JSONObject object = new JSONObject();
                TrackUtils2.putCommonParams(this, object);
                growingIO.track("personal_page_vip_btn_clicks", object);
                LogUtils.d("GrowIO", "个人中心-会员俱乐部区域-点击数");
                break;
            }
            case R.id.ll_month_card_record:
                startActivity(new Intent(this, MonthCardDetailsActivity.class));
                break;
            case R.id.iv_back:
                // Goes through onBackPressed so that its MainActivity check also applies to the
                // back icon.
                onBackPressed();
                break;
            case R.id.iv_share:
                // Requests share data from the presenter with type "4" and the invite code stored
                // under "invite_code", the same values showShare later passes to the helper.
                presenter.getShareInfo("0", "4", PreferencesUtils.getString(BuffApplication.getAppContext(), "invite_code"));
                break;
            case R.id.rl_person_info: {
                AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
                JSONObject object = new JSONObject();
                TrackUtils2.putCommonParams(this, object);
                growingIO.track("personal_page_perssonal_data_btn_clicks", object);
                LogUtils.d("GrowIO", "个人中心页-个人资料按钮-点击数");
                ActivityRouter routerUtil1 = new ActivityRouter(this, this);
                // Started for result with request code 1, so onActivityResult can close this
                // screen when the child returns result code 1 with data.
                routerUtil1.startForResult(UserInfoActivity.class, 1);
                break;
            }
            case R.id.rl_recharge_record: {
                //充值记录
                AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
                JSONObject object = new JSONObject();
                TrackUtils2.putCommonParams(this, object);
                growingIO.track("personal_page_recharge_record_btn_clicks", object);
                LogUtils.d("GrowIO", "个人中心页-充值记录按钮-点击数");
                launchActivity(new Intent(this, RechargeRecordActivity.class));
                break;
            }
            case R.id.ll_complaints:
                launchActivity(new Intent(this, AccountComplaintsActivity.class));
                break;
            case R.id.rl_message:
                launchActivity(new Intent(this, MessageActivity.class));
                break;
            case R.id.ll_gift: {
                //礼包领取记录
                AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
                JSONObject object = new JSONObject();
                TrackUtils2.putCommonParams(this, object);
                growingIO.track("personal_page_gift_bag_record_btn_clicks", object);
                LogUtils.d("GrowIO", "个人中心页-礼包领取记录按钮-点击数");
                Intent intent1 = new Intent(this, MyGiftActivity.class);
                launchActivity(intent1);
                break;
            }
            case R.id.ll_discount_benefit: {
                //折扣号领取记录
                AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
                JSONObject object = new JSONObject();
                TrackUtils2.putCommonParams(this, object);
                growingIO.track("personal_page_discount_receive_btn_clicks", object);
                LogUtils.d("GrowIO", "个人中心页-折扣号领取记录按钮-点击数");
                launchActivity(new Intent(this, UserRebateActivity.class));
                break;
            }
            case R.id.ll_welfare_apply_record: {
                //福利申请记录
                AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
                JSONObject object = new JSONObject();
                TrackUtils2.putCommonParams(this, object);
                growingIO.track("personal_page_welfare_apply_record_btn_clicks", object);
                LogUtils.d("GrowIO", "个人中心页-福利申请记录按钮-点击数");
                Intent intent3 = new Intent(this, RebateListActivity.class);
                launchActivity(intent3);
                break;
            }
            case R.id.ll_role_trade_record: {
                //角色交易记录
                AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
                JSONObject object = new JSONObject();
                TrackUtils2.putCommonParams(this, object);
                growingIO.track("personal_role_trade_record_btn_clicks", object);
                LogUtils.d("GrowIO", "个人中心页-角色交易记录按钮-点击数");
                startActivity(new Intent(this, AccountRecordActivity.class));
                break;
            }
            case R.id.ll_user_comments: {
                //评论&回复
                AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
                JSONObject object = new JSONObject();
                TrackUtils2.putCommonParams(this, object);
                growingIO.track("personal_page_comments_replies_clicks", object);
                LogUtils.d("GrowIO", "个人中心页-评论&回复-点击数");
                startActivity(new Intent(this, UserCommentActivity.class));
                break;
            }
            case R.id.ll_about_buff: {
                //关于BUFF
                AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
                JSONObject object = new JSONObject();
                TrackUtils2.putCommonParams(this, object);
                growingIO.track("personal_page_about_BUFF_clicks", object);
                LogUtils.d("GrowIO", "个人中心页-关于BUFF-点击数");
                launchActivity(new Intent(this, AboutActivity.class));
                break;
            }
            case R.id.ll_account_security:
                // 账号安全
                launchActivity(new Intent(this, AccountSecurityActivity.class));
                break;
            case R.id.ll_balance_record: {
                // 余额
                AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
                JSONObject object = new JSONObject();
                TrackUtils2.putCommonParams(this, object);
                growingIO.track("personal_page_balance_btn_clicks", object);
                LogUtils.d("GrowIO", "个人中心页-余额按钮-点击数");
                launchActivity(new Intent(this, BalanceRecordActivity.class));
                break;
            }
            case R.id.ll_balance_and_voucher: {
                AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
                JSONObject object = new JSONObject();
                TrackUtils2.putCommonParams(this, object);
                growingIO.track("personal_page_coupons_btn_clicks", object);
                LogUtils.d("GrowIO", "个人中心页-优惠券按钮-点击数");
                startActivity(new Intent(this, VoucherListActivity.class));
                // Opening the coupon list hides the red dot now and stores false, so onResume
                // keeps it hidden afterwards.
                ivCouponRedPoint.setVisibility(View.GONE);
                PreferencesUtils.putBoolean(this, "coupon_red", false);
                break;
            }
            case R.id.ll_income_record: {
                // 收入记录
                AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
                JSONObject object = new JSONObject();
                TrackUtils2.putCommonParams(this, object);
                growingIO.track("personal_page_income_record_btn_clicks", object);
                LogUtils.d("GrowIO", "个人中心页-收入记录按钮-点击数");
                launchActivity(new Intent(this, EarningsActivity.class));
                break;
            }
            case R.id.ll_contract_customer_service: {
                // 联系客服
                AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
                JSONObject object = new JSONObject();
                TrackUtils2.putCommonParams(this, object);
                growingIO.track("personal_page_contract_customer_service_btn_clicks", object);
                LogUtils.d("GrowIO", "个人中心页-联系客服按钮-点击数");
                startActivity(new Intent(this, ServiceActivity.class));
                break;
            }
            case R.id.ll_common_problem: {
                // 常见问题
                AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
                JSONObject object = new JSONObject();
                TrackUtils2.putCommonParams(this, object);
                growingIO.track("personal_page_common_problems_clicks", object);
                LogUtils.d("GrowIO", "个人中心页-常见问题-点击数");
                launchActivity(new Intent(this, ComQueActivity.class));
                break;
            }
            case R.id.ll_platform_balance:
                //平台余额
                if (!AppParamsUtils.isLogin()) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                PlatformBalanceActivity.start(this);
                break;
            default:
                break;
        }
    }

    /**
     * 收到用户数据更新通知后重新加载用户信息
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "updateUserData")
    public void updateUserData(String s) {
        // Sets clickDisabled to true until showUserInfo resets it, then reloads. The event string
        // itself is never read, and the MAIN thread mode runs this on the UI thread.
        MyEarningsFragment.clickDisabled = true;
        presenter.loadUserInfo();
    }

    @Override
    public void showCouponNum(NumResult numResult) {
        // The count is turned into a String first, so setText shows the number instead of looking
        // it up as a resource id.
        tv_coupon.setText("" + numResult.getData());
    }

}
