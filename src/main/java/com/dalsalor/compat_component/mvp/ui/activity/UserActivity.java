/*
 * Builds the user account page: a header with avatar, nickname, balances, VIP level and month-card
 * state, above a scrolling list of rows that each open another screen. setupComponent wires a
 * UserPresenter from cached providers. Each onResume reloads user info plus discount and gift
 * counts through the presenter's model, and results come back through the UserViewContract
 * callbacks such as showUserInfo, showCouponCount and updateNumRedPoint. Login state and the
 * cached profile come from AppParamsUtils, and a "coupon_red" preference drives the coupon dot.
 * initView fills the public header sizes and gradient before it attaches UserScrollChangeListener,
 * which receives this activity.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import pay.ServiceHolder;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.mvp.ui.activity.AccountComplaintsActivity;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common_component.dialog.ShareDialog;
import com.dalsalor.common_component.utils.ActivityTracker;
import com.dalsalor.common_component.utils.DrawableUtils;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.view.IdentityImageView;
import com.dalsalor.compat_component.mvp.model.ModelProviderFactory;
import com.dalsalor.compat_component.mvp.model.entity.NumResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.compat_component.mvp.presenter.DiscountNumConsumer;
import com.dalsalor.compat_component.mvp.presenter.DiscountNumErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.GiftNumConsumer;
import com.dalsalor.compat_component.mvp.presenter.GiftNumErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.UserPresenter;
import com.dalsalor.compat_component.mvp.ui.dialog.TipsDialog;
import com.dalsalor.compat_component.mvp.ui.fragment.MyEarningsFragment;
import com.dalsalor.data_component.enums.ShareType;
import com.growingio.android.sdk.collection.AbstractGrowingIO;

import com.jess.arms.di.component.AppComponent;

import share.ShareUrls;

import contract.UserModelContract;
import contract.UserViewContract;

import dagger.internal.DoubleCheck;

import glide.ImageRequest;

import com.jess.arms.http.imageloader.ImageLoader;

import java.util.HashMap;

import javax.inject.Provider;

import module.ModuleModelFactory;
import module.ModuleViewFactory;
import module.UserModule;

import com.jess.arms.utils.ArmsUtils;

import org.json.JSONObject;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import injection.RepositoryManagerProvider;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.dalsalor.common_component.utils.ToastUtils;

import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;

/**
 * 用户中心
 */
public class UserActivity extends BuffBaseActivity<UserPresenter> implements UserViewContract {

    /**
     * ButterKnife fills these fields from the numeric view ids once the layout is bound, and they
     * stay null before that; onResume checks several of them for null before writing text.
     */
    @BindView(7812)
    TextView tvPlatformBalance;
    /**
     * Shown by showUserInfo only when the response's getIsClassiiAccount() equals 1, and hidden
     * otherwise.
     */
    @BindView(6081)
    Group groupPlatformBalance;
    @BindView(7814)
    TextView tvPlatformCoin;
    @BindView(7818)
    TextView tvPlatformProfit;
    @BindView(8029)
    TextView tvUsername;
    @BindView(6172)
    IdentityImageView ivAvatar;
    @BindView(7092)
    RelativeLayout rlRechargeRecord;
    /**
     * Its visibility follows the "coupon_red" preference: onResume shows it when the flag is true,
     * and a click on the coupon row hides it and writes the flag as false.
     */
    @BindView(6193)
    ImageView ivCouponRedPoint;
    @BindView(7109)
    RelativeLayout rl_top;
    @BindView(6362)
    ImageView iv_vip;
    @BindView(7909)
    TextView tv_score;
    @BindView(8037)
    TextView tv_vip_level;
    /**
     * Set to INVISIBLE rather than GONE for level 1000, so the row keeps its space in the layout
     * while hidden.
     */
    @BindView(7117)
    RelativeLayout rl_vip;
    @BindView(7532)
    TextView tv_coupon;
    /**
     * Toggled only by updateNumRedPoint, from the count returned to that callback.
     */
    @BindView(8107)
    View v_num;
    /**
     * Visibility is set from getFanBuyMonth() in showUserInfo: hidden for 0, shown for 1 and 2.
     */
    @BindView(6542)
    LinearLayout llMonthCardRecord;
    /**
     * Its current text also acts as state: the click handler opens the purchase page or the
     * validity page depending on what showUserInfo last wrote here.
     */
    @BindView(7734)
    TextView tvMonthCard;
    /**
     * Visible when the account is an agent or has positive income; see showUserInfo.
     */
    @BindView(6082)
    Group groupPlatformProfit;

    /**
     * The saved state is ignored, so the same layout is always used.
     */
    @Override
    public final int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_user;
    }

    @Override
    public final void initView() {
        // Sets the screen density and a translucent status bar before any size is measured or
        // converted.
        ScreenTools.setCustomDensity(this, this.getApplication());
        Eyes.translucentStatusBar(this, true);
        // The cast needs placeholder to sit inside a LinearLayout; any other parent type would
        // throw ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) placeholder.getLayoutParams();
        // The placeholder takes the status bar's height, so content under the translucent bar
        // starts below it.
        layoutParams.height = ScreenTools.getStatusHeight(this);
        placeholder.setLayoutParams(layoutParams);
        //高度
        statusBarHeight = ScreenTools.getStatusHeight(this);
        titleBarHeight = ScreenTools.dip2px(this, 50.0F);
        coverHeight = ScreenTools.dip2px(this, 220.0F);
        scrollOffset = ScreenTools.dip2px(this, 50.0F);
        //渐变色变换
        statusGradient = (GradientDrawable) getResources().getDrawable(R.drawable.bg_user_top_status);
        // Both gradient stops are 0, which is fully transparent in ARGB, so the top bar starts
        // invisible over the cover image.
        statusGradient.setColors(new int[]{0, 0});
        topbar.setBackground(statusGradient);
        // Scroll distance in pixels, derived from the values above; for example, with 220 dp
        // giving 660 px, 50 dp giving 150 px and a 72 px status bar, the threshold is 660 - 72 +
        // 150 = 738.
        scrollThreshold = coverHeight - statusBarHeight + scrollOffset;
        // The listener is attached last, after the threshold, heights and gradient have all been
        // set.
        scrollView.setOnScrollChangeListener(new UserScrollChangeListener(this));
    }

    /**
     * Set in initView and installed as the top bar's background; public, like the size fields
     * below, on an activity that is handed to the scroll listener.
     */
    public GradientDrawable statusGradient;

    @BindView(7392)
    LinearLayout topbar;
    @BindView(7376)
    Toolbar toolbar;
    @BindView(7267)
    View placeholder;
    @BindView(7177)
    NestedScrollView scrollView;

    /**
     * All values are in pixels, are assigned once in initView and are zero before it runs.
     */
    public int scrollThreshold;
    public int statusBarHeight;
    public int titleBarHeight;
    public int coverHeight;
    public int scrollOffset;

    @Override
    public final void setupComponent(AppComponent appComponent) {
        // DoubleCheck.provider wraps each factory so its first get() result is cached and reused;
        // the model provider feeds the user-model factory, and the presenter receives both the
        // model and the view that these providers return.
        UserModule userModule = new UserModule(this);
        RepositoryManagerProvider repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        Provider modelProvider = DoubleCheck.provider(new ModelProviderFactory(repositoryManagerProvider, 7));
        Provider userModelProvider = DoubleCheck.provider(new ModuleModelFactory(userModule, modelProvider, 26));
        Provider userViewProvider = DoubleCheck.provider(new ModuleViewFactory(28, userModule));
        mPresenter = new UserPresenter((UserModelContract) userModelProvider.get(), (UserViewContract) userViewProvider.get());
    }

    /**
     * Each branch compares the clicked view's id with an R.id constant. The first few branches
     * return early and the rest form one else-if chain, so a click runs at most one branch. Most
     * branches send a GrowingIO event whose JSON holds common params filled by
     * TrackingParamsFiller, write a debug log, and then open another screen.
     */
    @OnClick({7010, 7027, 7113, 6173, 7092, 7060, 7061, 7120, 7089, 7023, 7007, 6392, 6409, 6342, 7112, 7087, 6394,
            7026, 7057, 7117, 6542, 7734, 6303, 6302, 6304, 6390})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rl_account_security) {
            ArmsUtils.startActivity(new Intent(UserActivity.this, AccountSecurityActivity.class));
            return;
        }
        if (view.getId() == R.id.rl_complaints) {
            ArmsUtils.startActivity(new Intent(UserActivity.this, AccountComplaintsActivity.class));
            return;
        }
        if (view.getId() == R.id.rl_vip) {
            // This branch starts the VIP page first and tracks the click afterwards, the reverse
            // of the order used by most other rows.
            ArmsUtils.startActivity(new Intent(UserActivity.this, VipWebActivity.class));
            JSONObject object = new JSONObject();
            TrackingParamsFiller.INSTANCE.fillCommonParams(UserActivity.this, object);
            AbstractGrowingIO.getInstance().track("personal_page_vip_btn_clicks", object);
            LogUtils.d("GrowIO", "个人中心-会员俱乐部区域-点击数");
            return;
        }
        if (view.getId() == R.id.rl_message) {
            return;
        }
        if (view.getId() == R.id.rl_user_info) {
            JSONObject object = new JSONObject();
            TrackingParamsFiller.INSTANCE.fillCommonParams(UserActivity.this, object);
            AbstractGrowingIO.getInstance().track("personal_page_perssonal_data_btn_clicks", object);
            LogUtils.d("GrowIO", "个人中心页-个人资料按钮-点击数");
            //用户个人信息
            startActivityForResult(new Intent(UserActivity.this, UserInfoActivity.class), 1);
        } else if (view.getId() == R.id.iv_back) {
            // Routes through the override below, so the main screen is opened first if it is not
            // already running.
            onBackPressed();
        } else if (view.getId() == R.id.rl_recharge_record) {
            JSONObject object = new JSONObject();
            TrackingParamsFiller.INSTANCE.fillCommonParams(UserActivity.this, object);
            AbstractGrowingIO.getInstance().track("personal_page_recharge_record_btn_clicks", object);
            LogUtils.d("GrowIO", "个人中心页-充值记录按钮-点击数");
            //充值记录
            ArmsUtils.startActivity(new Intent(UserActivity.this, RechargeRecordActivity.class));
        } else if (view.getId() == R.id.rl_my_gift) {
            //我的礼包
            JSONObject object = new JSONObject();
            TrackingParamsFiller.INSTANCE.fillCommonParams(UserActivity.this, object);
            AbstractGrowingIO.getInstance().track("personal_page_gift_bag_record_btn_clicks", object);
            LogUtils.d("GrowIO", "个人中心页-礼包领取记录按钮-点击数");

            ArmsUtils.startActivity(new Intent(UserActivity.this, MyGiftActivity.class));
        } else if (view.getId() == R.id.rl_my_nob) {
            //折扣号领取记录
            JSONObject object = new JSONObject();
            TrackingParamsFiller.INSTANCE.fillCommonParams(UserActivity.this, object);
            AbstractGrowingIO.getInstance().track("personal_page_discount_receive_btn_clicks", object);
            LogUtils.d("GrowIO", "个人中心页-折扣号领取记录按钮-点击数");

            ArmsUtils.startActivity(new Intent(UserActivity.this, UserRebateActivity.class));
        } else if (view.getId() == R.id.rl_welfare) {
            //福利申请记录
            JSONObject object = new JSONObject();
            TrackingParamsFiller.INSTANCE.fillCommonParams(UserActivity.this, object);
            AbstractGrowingIO.getInstance().track("personal_page_welfare_apply_record_btn_clicks", object);
            LogUtils.d("GrowIO", "个人中心页-福利申请记录按钮-点击数");
            ArmsUtils.startActivity(new Intent(UserActivity.this, RebateListActivity.class));
        } else if (view.getId() == R.id.rl_question) {
            //常见问题
            JSONObject object = new JSONObject();
            TrackingParamsFiller.INSTANCE.fillCommonParams(UserActivity.this, object);
            AbstractGrowingIO.getInstance().track("personal_page_common_problems_clicks", object);
            LogUtils.d("GrowIO", "个人中心页-常见问题-点击数");

            ArmsUtils.startActivity(new Intent(UserActivity.this, ComQueActivity.class));
        } else if (view.getId() == R.id.rl_call_service) {
            //联系客服
            JSONObject object = new JSONObject();
            TrackingParamsFiller.INSTANCE.fillCommonParams(UserActivity.this, object);
            AbstractGrowingIO.getInstance().track("personal_page_contract_customer_service_btn_clicks", object);
            LogUtils.d("GrowIO", "个人中心页-联系客服按钮-点击数");
            startActivity(new Intent(UserActivity.this, ServiceActivity.class));
        } else if (view.getId() == R.id.rl_about_us) {
            //关于BUFF
            JSONObject object = new JSONObject();
            TrackingParamsFiller.INSTANCE.fillCommonParams(UserActivity.this, object);
            AbstractGrowingIO.getInstance().track("personal_page_about_BUFF_clicks", object);
            LogUtils.d("GrowIO", "个人中心页-关于BUFF-点击数");
            ArmsUtils.startActivity(new Intent(UserActivity.this, AboutActivity.class));
        } else if (view.getId() == R.id.layout_coin) {
            //余额
            JSONObject object = new JSONObject();
            TrackingParamsFiller.INSTANCE.fillCommonParams(UserActivity.this, object);
            AbstractGrowingIO.getInstance().track("personal_page_balance_btn_clicks", object);
            LogUtils.d("GrowIO", "个人中心页-余额按钮-点击数");
            ArmsUtils.startActivity(new Intent(UserActivity.this, BalanceRecordActivity.class));
        } else if (view.getId() == R.id.layout_profit) {
            //收入记录
            JSONObject object = new JSONObject();
            TrackingParamsFiller.INSTANCE.fillCommonParams(UserActivity.this, object);
            AbstractGrowingIO.getInstance().track("personal_page_income_record_btn_clicks", object);
            LogUtils.d("GrowIO", "个人中心页-收入记录按钮-点击数");
            ArmsUtils.startActivity(new Intent(UserActivity.this, EarningsActivity.class));
        } else if (view.getId() == R.id.iv_share) {
            //分享
            ShareDialog.Builder builder = new ShareDialog.Builder();
            // The title, text and launcher-icon thumbnail are set on the builder fields, and the
            // bitmap is decoded again on every share click before the dialog is shown with the app
            // share type.
            builder.title = "BUFF手游APP";
            builder.content = "一款享受全网最低折扣的游戏充值APP";
            builder.thumb = DrawableUtils.decodeBitmap(R.drawable.ic_launcher, this);
            builder.setType(ShareType.BUFF_APP.getValue());
            builder.show(this);

        } else if (view.getId() == R.id.rl_transaction) {
            JSONObject object = new JSONObject();
            TrackingParamsFiller.INSTANCE.fillCommonParams(UserActivity.this, object);
            AbstractGrowingIO.getInstance().track("personal_role_trade_record_btn_clicks", object);
            LogUtils.d("GrowIO", "个人中心页-角色交易记录按钮-点击数");
            startActivity(new Intent(UserActivity.this, AccountRecordActivity.class));
        } else if (view.getId() == R.id.layout_coupon) {
            JSONObject object = new JSONObject();
            TrackingParamsFiller.INSTANCE.fillCommonParams(UserActivity.this, object);
            AbstractGrowingIO.getInstance().track("personal_page_coupons_btn_clicks", object);
            LogUtils.d("GrowIO", "个人中心页-优惠券按钮-点击数");

            ARouter.getInstance();
            // Opens the voucher screen by its router path, then hides the coupon dot and writes
            // the flag as false, so later onResume calls keep the dot hidden.
            ARouter.getInstance().build("/user/my_voucher").navigation(this);
            ivCouponRedPoint.setVisibility(View.GONE);
            PreferencesUtils.putBoolean(UserActivity.this, "coupon_red", false);
        } else if (view.getId() == R.id.rl_comment) {
            JSONObject object = new JSONObject();
            TrackingParamsFiller.INSTANCE.fillCommonParams(UserActivity.this, object);
            AbstractGrowingIO.getInstance().track("personal_page_comments_replies_clicks", object);
            LogUtils.d("GrowIO", "个人中心页-评论&回复-点击数");
            startActivity(new Intent(UserActivity.this, UserCommentActivity.class));
        } else if (view.getId() == R.id.rl_prop_trade) {
            JSONObject object = new JSONObject();
            TrackingParamsFiller.INSTANCE.fillCommonParams(UserActivity.this, object);
            AbstractGrowingIO.getInstance().track("personal_prop_trade_record_btn_clicks", object);
            LogUtils.d("GrowIO", "个人中心页-道具交易记录按钮-点击数");
            ArmsUtils.startActivity(new Intent(UserActivity.this, PropTradeListActivity.class));
        } else if (view.getId() == R.id.ll_month_card_record) {
            //礼包月卡使用记录
            startActivity(new Intent(UserActivity.this, MonthCardDetailsActivity.class));
        } else if (view.getId() == R.id.tv_month_card) {
            // The choice depends on the button's current text: showUserInfo writes the
            // buy-month-card string when getFanBuyMonth() is 0 or 2, so those states open the
            // purchase web page, and any other text opens the validity screen.
            if (tvMonthCard.getText().toString().contains(getString(R.string.string_buy_month_card))) {
                WebActivity.open(this, ShareUrls.monthCardUrl);
            } else {
                //月卡有效期
                startActivity(new Intent(UserActivity.this, MonthCardValidPeriodActivity.class));
            }
        } else if (view.getId() == R.id.iv_platform_coin || view.getId() == R.id.iv_platform_balance || view.getId() == R.id.iv_platform_profit) {
            // The three info icons share one dialog; only the title and message differ by icon.
            String message, title;
            if (view.getId() == R.id.iv_platform_coin) {
                title = "平台币";
                message = "平台币可用于充值游戏币\n使用方法：充值游戏币订单页面-勾选平台币";
            } else if (view.getId() == R.id.iv_platform_balance) {
                title = "平台余额";
                message = "平台余额可用于充值游戏币\n使用方法：充值游戏币订单页面-勾选平台余额";
            } else if (view.getId() == R.id.iv_platform_profit) {
                title = "平台收益";
                message = "平台收益可提现至本人银行卡，不可用于平台消费";
            } else {
                return;
            }
            TipsDialog.TipsConfig builder = new TipsDialog.TipsConfig();
            builder.title = title;
            builder.content = message;
            builder.buttonText = "我知道了";
            // START gravity aligns the multi-line tip text to the start edge, and the cancelable
            // flag lets the back key dismiss the dialog.
            builder.gravity = Gravity.START;
            Dialog dialogTip = new TipsDialog(this, builder);
            dialogTip.setCancelable(true);
            dialogTip.show();
        } else if (view.getId() == R.id.layout_balance) {
            // Guests are sent to login, and the balance screen opens only for a logged-in user.
            if (!AppParamsUtils.isLogin()) {
                startActivity(new Intent(UserActivity.this, LoginActivity.class));
                return;
            }
            //平台余额
            startActivity(new Intent(UserActivity.this, PlatformBalanceActivity.class));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This check does not use requestCode, and it needs a non-null Intent before the page
        // finishes; see the user-info branch above.
        if (1 == resultCode && data != null) {
            finish();
        }
    }

    @Override
    public final void showCouponCount(NumResult data) {
        // The empty-string concatenation turns the number into text, so setText does not treat it
        // as a string resource id.
        tv_coupon.setText("" + data.getData());
    }

    @Override
    public final void showMessage(String message) {
        // Null or empty messages are dropped without a toast, and toasts use the application
        // context.
        if(!StringUtil.isEmpty(message))
        ToastUtils.show(0, message, this.getApplication());
    }


    @Override
    public final void onBackPressed() {
        // When ActivityTracker finds no live MainActivity, one is started before this page closes,
        // so pressing back lands on the main screen instead of leaving the app.
        if (ActivityTracker.INSTANCE.findActivity(MainActivity.class) == null) {
            Intent intent = new Intent();
            intent.setClassName(this, MainActivity.class.getName());
            startActivity(intent);
        }
        super.onBackPressed();
    }

    @Override
    public final void onLoginInvalid() {
        // Clears the stored login, tells the user it has expired and opens the main screen; this
        // activity is not finished here.
        AppParamsUtils.loginOut(this);
        ToastUtils.show(0, "您的登录信息已失效，请重新登录!",this);
        ArmsUtils.startActivity(new Intent(UserActivity.this, MainActivity.class));
    }

    /**
     * 更新用户信息
     */
    @Subscriber(tag = "updateUserData", mode = ThreadMode.MAIN)
    public void updateUserData(String data) {
        MyEarningsFragment.userDataRefreshing = true;
        mPresenter.loadUserInfo();
    }

    @Override
    public final void onResume() {
        // Runs on every return to the page. A guest is sent to login and nothing else is loaded or
        // shown. For a logged-in user, fresh requests start first and the cached profile is
        // painted at once, and showUserInfo later overwrites it with the server data.
        super.onResume();
        if (!AppParamsUtils.isLogin()) {
            startActivity(new Intent(UserActivity.this, LoginActivity.class));
            return;
        }
        if (mPresenter != null) {
            mPresenter.loadUserInfo();
            UserPresenter discountPresenter = mPresenter;
            // Each count request gets its own map, filled by BasePresenter.addCommonParams before
            // the model call.
            HashMap discountParams = new HashMap<>();
            UserModelContract discountModel = discountPresenter.mModel;
            BasePresenter.addCommonParams(discountParams);
            Observable discountObservable = discountModel.getDiscountLingquNum(discountParams);
            Scheduler ioScheduler = Schedulers.io();
            // The request runs on the IO scheduler and its result is observed on the Android main
            // thread, so the consumer classes, which hold the presenter, can update views; errors
            // go to the separate error consumer.
            android.support.v4.media.c_2.l(2, 0, discountObservable.subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread()))
                    .subscribe(new DiscountNumConsumer(discountPresenter), new DiscountNumErrorConsumer());
            UserPresenter giftPresenter = mPresenter;
            HashMap giftParams = new HashMap<>();
            UserModelContract giftModel = giftPresenter.mModel;
            BasePresenter.addCommonParams(giftParams);
            // The gift count follows the same pattern as the discount count and reuses the same IO
            // scheduler instance.
            android.support.v4.media.c_2.l(2, 0, giftModel.getGiftNewshardNum(giftParams).subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread()))
                    .subscribe(new GiftNumConsumer(giftPresenter), new GiftNumErrorConsumer());
        }
        // The avatar loads only when the cached profile has a non-empty icon URL, and user_icon
        // serves as both placeholder and error image.
        if (!StringUtil.isEmpty(AppParamsUtils.getUserData().getIcon())) {
            ImageLoader imageLoader = ((ServiceHolder) getApplicationContext()).getPayClient().getImageLoader();
            ImageRequest.ImageRequestBuilder2 builder = new ImageRequest.ImageRequestBuilder2();
            builder.url = AppParamsUtils.getUserData().getIcon();
            builder.errorResId = builder.placeholderResId = R.drawable.user_icon;
            builder.cacheStrategy = 0;
            // The image goes into the large circular view inside the IdentityImageView, not into
            // the outer view itself.
            builder.imageView = ivAvatar.getBigCircleImageView();
            imageLoader.load(this, new ImageRequest(builder));
        }

        if (tvPlatformCoin != null) {
            // Numbers from the cached profile are joined with an empty string to become text, for
            // the same reason as in showCouponCount.
            tvPlatformCoin.setText(AppParamsUtils.getUserData().getBalance() + "");
        }

        if (tvPlatformProfit != null) {
            tvPlatformProfit.setText(AppParamsUtils.getUserData().getIncome() + "");
        }

        if (tvUsername != null) {
            tvUsername.setText(AppParamsUtils.getUserData().getNickname());
        }

        if (ivCouponRedPoint != null) {
            // The dot is shown only when "coupon_red" is stored as true, so a click on the coupon
            // row keeps it hidden after it writes false.
            int visibility = PreferencesUtils.getBoolean(this, "coupon_red") ? View.VISIBLE : View.GONE;
            ivCouponRedPoint.setVisibility(visibility);
        }
    }

    @Override
    public final void showUserInfo(UserInfoResult data) {
        // The refresh flag is cleared before the code check, so it resets even when the response
        // is not code 0; only code 0 updates the views.
        MyEarningsFragment.userDataRefreshing = false;
        if (data.getCode() == 0) {
            LogUtils.d("", "userData:null");
            // A non-empty expiry time sets the validity text. The switch below sets the final
            // visibility and, for states 0 and 2, replaces this text. For example, with an expiry
            // time and state 1 the validity text stays, while with state 2 the buy text replaces
            // it.
            if (!TextUtils.isEmpty(data.getData().getFanMonthCardExpireTime())) {
                tvMonthCard.setText(getResources().getString(R.string.string_month_card_validity));
                tvMonthCard.setVisibility(View.VISIBLE);
            } else {
                tvMonthCard.setVisibility(View.GONE);
            }
            if (!StringUtil.isEmpty(data.getData().getIcon())) {
                ImageLoader imageLoader = ((ServiceHolder) getApplicationContext()).getPayClient().getImageLoader();
                ImageRequest.ImageRequestBuilder2 builder = new ImageRequest.ImageRequestBuilder2();
                builder.url = data.getData().getIcon();
                builder.errorResId = builder.placeholderResId = R.drawable.user_icon;
                builder.cacheStrategy = 0;
                builder.imageView = ivAvatar.getBigCircleImageView();
                imageLoader.load(this, new ImageRequest(builder));
            }


            // Unlike onResume, the username view is written here without a null check.
            tvUsername.setText(data.getData().getNickname());
            if (tvPlatformCoin != null) {
                //平台币
                tvPlatformCoin.setText(data.getData().getBalance() + "");
            }
            if (tvPlatformProfit != null) {
                //平台收益
                tvPlatformProfit.setText(AppParamsUtils.getUserData().getIncome() + "");
            }

            // Level 1000 gives the plain header background and an invisible VIP row; any other
            // level gives the VIP background, growth score and level name.
            if (data.getData().getLevel() == 1000) {
                rl_vip.setVisibility(View.INVISIBLE);
                rl_top.setBackgroundResource(R.drawable.bg_user);
            } else {
                rl_vip.setVisibility(View.VISIBLE);
                rl_top.setBackgroundResource(R.drawable.bg_user_vip);
                tv_score.setText("成长值：" + data.getData().getScore());
                tv_vip_level.setText(data.getData().getLevelName());
            }
            iv_vip.setVisibility(View.VISIBLE);
            // The badge uses the cached profile's level, not the response's: 10, 20, 30 and 40 map
            // to the four VIP icons, and any other value hides the badge.
            if (AppParamsUtils.getUserData().getLevel() == 10) {
                iv_vip.setImageResource(R.drawable.icon_user_vip1);
            } else if (AppParamsUtils.getUserData().getLevel() == 20) {
                iv_vip.setImageResource(R.drawable.icon_user_vip2);
            } else if (AppParamsUtils.getUserData().getLevel() == 30) {
                iv_vip.setImageResource(R.drawable.icon_user_vip3);
            } else if (AppParamsUtils.getUserData().getLevel() == 40) {
                iv_vip.setImageResource(R.drawable.icon_user_vip4);
            } else {
                iv_vip.setVisibility(View.GONE);
            }
            //平台收益
            boolean isAgent = data.getData().getIsExtend() == 1;
            boolean hasIncome = data.getData().getIncome() > 0;
            // The profit group is shown when getIsExtend() is 1 or income is above zero; for
            // example, isExtend 0 with income 0 hides it, and isExtend 0 with income 5 shows it.
            int visibility = isAgent || hasIncome ? View.VISIBLE : View.GONE;
            groupPlatformProfit.setVisibility(visibility);

            boolean isClass2Account = data.getData().getIsClassiiAccount() == 1;
            groupPlatformBalance.setVisibility(isClass2Account ? View.VISIBLE : View.GONE);
            String accountBalance = data.getData().getAccountBalance();
            // An empty or null balance string is shown as "0.00".
            if (StringUtil.isEmpty(accountBalance)) {
                accountBalance = "0.00";
            }
            tvPlatformBalance.setText(accountBalance);
            tvMonthCard.setVisibility(View.VISIBLE);
            // 0 hides the record row and shows the buy text; 1 shows the record row and leaves the
            // text as set above; 2 shows the record row with the buy text. Any other value throws
            // IllegalStateException out of this callback.
            switch (data.getData().getFanBuyMonth()) {
                case 0:
                    llMonthCardRecord.setVisibility(View.GONE);
                    tvMonthCard.setText(String.format(getResources().getString(R.string.string_buy_month_card)));
                    break;
                case 1:
                    llMonthCardRecord.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    llMonthCardRecord.setVisibility(View.VISIBLE);
                    tvMonthCard.setText(getResources().getString(R.string.string_buy_month_card));
                    break;
                default:
                    throw new IllegalStateException("Unexpected value: " + data.getData().getFanBuyMonth());
            }
        }
    }

    @Override
    public final void updateNumRedPoint(NumResult data) {
        // A count above zero shows the dot; zero or a negative count hides it.
        if (data.getData() > 0) {
            v_num.setVisibility(View.VISIBLE);
        } else {
            v_num.setVisibility(View.GONE);
        }
    }
}
