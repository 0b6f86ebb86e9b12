/*
 * Hosts the rebate application record screen: a ViewPager of six list fragments with a matching
 * tab strip, where two tabs carry count badges that EventBus events update. initData builds the
 * fragments and titles as parallel lists and hands them to a pager adapter. It then gives each tab
 * a custom view and may queue a delayed handler message that shows a notification permission tip
 * in a popup. The presenter is wired in setupActivityComponent and reports back through the view
 * callbacks, which either toast the server's message or open another activity. onDestroy cancels
 * any tip message still queued.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalsalor.common.jssdk.RechargeInfoEntity;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.BuffApplication;
import com.dalsalor.compat_component.app.utils.ActivityHelper;
import com.dalsalor.compat_component.app.utils.AppUtils;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.MarketModelFactory;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.presenter.PresenterFactory2;
import com.dalsalor.compat_component.mvp.presenter.RebateListPresenter;
import com.dalsalor.compat_component.mvp.ui.adapter.RebateListAdapter;
import com.dalsalor.compat_component.mvp.ui.adapter.TitledFragmentPagerAdapter;
import com.dalsalor.compat_component.mvp.ui.fragment.RebateAllListFragment;
import com.dalsalor.compat_component.mvp.ui.fragment.RebateAppendListFragmentFragment;
import com.dalsalor.compat_component.mvp.ui.fragment.RebateHasGiveListFragment;
import com.dalsalor.compat_component.mvp.ui.fragment.RebateReviewListFragment;
import com.dalsalor.compat_component.mvp.ui.fragment.RebateWaitGiveListFragment;
import com.dalsalor.compat_component.mvp.ui.fragment.RebateWaitSelectPrizeFragment;
import com.google.android.material.tabs.TabLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;

import com.jess.arms.di.component.AppComponent;
import app.mvp.contract.RebateListView;
import app.inject.factory.ModelProviderFactory;
import com.jess.arms.utils.ArmsUtils;
import app.sdk.SdkHelper;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;
import app.inject.factory.RebateListModule;
import app.inject.factory.ProvisionSwitchQ;
import dagger.internal.DoubleCheck;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;
import javax.inject.Provider;

@Route(path = "/welfare_compat/list")
public class RebateListActivity extends BuffBaseActivity<RebateListPresenter> implements RebateListView, SwipeRefreshLayout.OnRefreshListener, RebateListAdapter.OnRecordActionListener {
    public RebateAllListFragment allFragment;
    public String gameName;
    public RebateHasGiveListFragment hasGiveFragment;
    public RebateAppendListFragmentFragment appendFragment;
    /**
     * Created on the first tip message and reused for later shows; popupView is likewise inflated
     * once and kept.
     */
    public PopupWindow popupWindow;
    public View popupView;
    public TextView redDotGame;
    public TextView redDotPlatform;
    public RebateReviewListFragment reviewFragment;
    public RebateWaitGiveListFragment waitGiveFragment;
    public RebateWaitSelectPrizeFragment waitSelectPrizeFragment;
    /**
     * account, rechargeInfo and gameName are read as they stand when a recharge check succeeds; a
     * null or empty gameName falls back to the generic reminder toast.
     */
    public String account;
    public String activityEndTime;
    public RechargeInfoEntity rechargeInfo;
    /**
     * Parallel lists: page i of the pager shows fragments.get(i) under tabTitles.get(i). Both stay
     * null until initData fills them.
     */
    public ArrayList<Fragment> fragments = null;
    public ArrayList<String> tabTitles = null;
    // Shows the message permission tip as a popup over the title bar.
    public final Handler handler = new Handler() {
        @Override
        public final void handleMessage(Message msg) {
            // Only message 1, queued from initData, shows the tip; any other message code is
            // ignored.
            if (msg.what != 1) {
                return;
            }
            final RebateListActivity rebateListActivity = RebateListActivity.this;
            // Inflated once; later messages reuse the same view and only reattach the two close
            // listeners.
            if (rebateListActivity.popupView == null) {
                rebateListActivity.popupView = LayoutInflater.from(rebateListActivity).inflate(R.layout.pop_message_permission_tip, (ViewGroup) null);
            }
            TextView textView = (TextView) rebateListActivity.popupView.findViewById(R.id.btn_close);
            ((ImageView) rebateListActivity.popupView.findViewById(R.id.iv_close)).setOnClickListener(new RebateListDismissClickListener(rebateListActivity));
            textView.setOnClickListener(new RebateListClearClickListener(rebateListActivity));
            // Dims the activity window to half opacity behind the popup.
            AppUtils.setWindowAlpha(rebateListActivity, 0.5f);
            if (rebateListActivity.popupWindow != null) {
                // 17 is Gravity.CENTER, so the reused popup is centered in the window holding the
                // title bar; the same show call is then reported to VdsAgent.
                rebateListActivity.popupWindow.showAtLocation(rebateListActivity.mTitleLayout, 17, 0, 0);
                VdsAgent.showAtLocation(rebateListActivity.popupWindow, rebateListActivity.mTitleLayout, 17, 0, 0);
            } else {
                // First show builds the popup: width is 88% of the window width, e.g. 1080 px
                // gives (int)(1080 * 0.88) = 950; -2 is WRAP_CONTENT for the height, and true
                // makes the popup focusable.
                rebateListActivity.popupWindow = new PopupWindow(rebateListActivity.popupView, (int) (ScreenTools.getWindowsWidth(rebateListActivity) * 0.88d), -2, true);
                rebateListActivity.popupWindow.setAnimationStyle(R.style.Animation);
                rebateListActivity.popupWindow.setTouchable(true);
                rebateListActivity.popupWindow.setOutsideTouchable(false);
                rebateListActivity.popupWindow.setBackgroundDrawable(new BitmapDrawable(rebateListActivity.getResources(), (Bitmap) null));
                TitleLayout titleLayout = rebateListActivity.mTitleLayout;
                // If the title bar is not bound, the popup is built but not shown on this pass.
                if (titleLayout != null) {
                    rebateListActivity.popupWindow.showAtLocation(titleLayout, 17, 0, 0);
                    VdsAgent.showAtLocation(rebateListActivity.popupWindow, titleLayout, 17, 0, 0);
                }
            }
            // Set on every show, replacing the dismiss listener from the previous show.
            rebateListActivity.popupWindow.setOnDismissListener(new RebateListDismissListener(rebateListActivity));
        }
    };

    @BindView(7889)
    TitleLayout mTitleLayout;

    @BindView(7810)
    TabLayout tabLayout;

    @BindView(8724)
    ViewPager vp;

    /**
     * Runs on the main thread for events tagged fresh_red_buff and drives the badge on the second
     * tab. Flag 0 hides it (8 is GONE); any other value shows it with the number as text, e.g. 3
     * shows "3". It relies on initData having assigned redDotPlatform.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "fresh_red_buff")
    private void freshRedBuff(int flag) {
        if (flag == 0) {
            TextView textView = this.redDotPlatform;
            textView.setVisibility(8);
            VdsAgent.onSetViewVisibility(textView, 8);
        } else {
            TextView textView2 = this.redDotPlatform;
            textView2.setVisibility(0);
            VdsAgent.onSetViewVisibility(textView2, 0);
            this.redDotPlatform.setText(flag + "");
        }
    }

    /**
     * Same rule as freshRedBuff, but for the third tab's badge and events tagged fresh_red.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "fresh_red")
    private void freshRedGame(int flag) {
        if (flag == 0) {
            TextView textView = this.redDotGame;
            textView.setVisibility(8);
            VdsAgent.onSetViewVisibility(textView, 8);
        } else {
            TextView textView2 = this.redDotGame;
            textView2.setVisibility(0);
            VdsAgent.onSetViewVisibility(textView2, 0);
            this.redDotGame.setText(flag + "");
        }
    }

    @Override
    public final void initData() {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, -1);
        // The select extra picks the starting page, defaulting to 0, the first page; ViewPager
        // clamps an out-of-range index to the nearest page.
        int intExtra = getIntent().getIntExtra("select", 0);
        // Each fragment is handed this activity through a public field before it joins the page
        // list.
        RebateAllListFragment rebateAllListFragment = new RebateAllListFragment();
        rebateAllListFragment.emptyViewHolder = this;
        this.allFragment = rebateAllListFragment;
        RebateWaitSelectPrizeFragment rebateWaitSelectPrizeFragment = new RebateWaitSelectPrizeFragment();
        rebateWaitSelectPrizeFragment.viewType = this;
        this.waitSelectPrizeFragment = rebateWaitSelectPrizeFragment;
        RebateReviewListFragment rebateReviewListFragment = new RebateReviewListFragment();
        rebateReviewListFragment.emptyViewHolder = this;
        this.reviewFragment = rebateReviewListFragment;
        RebateHasGiveListFragment rebateHasGiveListFragment = new RebateHasGiveListFragment();
        rebateHasGiveListFragment.emptyViewHolder = this;
        this.hasGiveFragment = rebateHasGiveListFragment;
        RebateAppendListFragmentFragment rebateAppendListFragmentFragment = new RebateAppendListFragmentFragment();
        rebateAppendListFragmentFragment.emptyViewHolder = this;
        this.appendFragment = rebateAppendListFragmentFragment;
        RebateWaitGiveListFragment rebateWaitGiveListFragment = new RebateWaitGiveListFragment();
        rebateWaitGiveListFragment.viewType = this;
        this.waitGiveFragment = rebateWaitGiveListFragment;
        ArrayList<Fragment> arrayList = new ArrayList<>();
        this.fragments = arrayList;
        // The order of adds fixes the page order and must line up with the titles added to
        // tabTitles below.
        arrayList.add(this.allFragment);
        this.fragments.add(this.waitSelectPrizeFragment);
        this.fragments.add(this.reviewFragment);
        this.fragments.add(this.hasGiveFragment);
        this.fragments.add(this.appendFragment);
        this.fragments.add(this.waitGiveFragment);
        this.tabTitles = new ArrayList<>();
        this.tabTitles.add("全部");
        this.tabTitles.add("待平台审核");
        this.tabTitles.add("待游戏商审核");
        this.tabTitles.add("已发放");
        this.tabTitles.add("追加发放");
        this.tabTitles.add("信息错误");
        this.mTitleLayout.setTitleText("申请记录");
        this.mTitleLayout.hideLine();
        this.mTitleLayout.setOnTitleListener(new RebateListTitleListener(this));
        TitledFragmentPagerAdapter titledFragmentPagerAdapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), this.fragments, this.tabTitles);
        this.vp.setAdapter(titledFragmentPagerAdapter);
        // A limit of 5 keeps the other five pages alive beside the current one, so all six
        // fragments stay created while switching tabs.
        this.vp.setOffscreenPageLimit(5);
        // 0 is MODE_SCROLLABLE, which lets the six titles run past the strip width.
        this.tabLayout.setTabMode(0);
        this.tabLayout.addTab(this.tabLayout.newTab().setText((CharSequence) this.tabTitles.get(0)));
        this.tabLayout.addTab(this.tabLayout.newTab().setText((CharSequence) this.tabTitles.get(1)));
        this.tabLayout.addTab(this.tabLayout.newTab().setText((CharSequence) this.tabTitles.get(2)));
        this.tabLayout.addTab(this.tabLayout.newTab().setText((CharSequence) this.tabTitles.get(3)));
        this.tabLayout.addTab(this.tabLayout.newTab().setText((CharSequence) this.tabTitles.get(4)));
        // setupWithViewPager rebuilds the tab strip from the pager adapter's pages, so tabs 0 to 5
        // exist for the getTabAt calls below.
        this.tabLayout.setupWithViewPager(this.vp);
        this.vp.setCurrentItem(intExtra);
        // Each tab gets its own inflated tab_rebate_red view. The first is styled with a fixed
        // text color and fake-bold text.
        TabLayout.Tab tabAt = this.tabLayout.getTabAt(0);
        View viewInflate = LayoutInflater.from(this).inflate(R.layout.tab_rebate_red, (ViewGroup) null);
        TextView textView = (TextView) viewInflate.findViewById(R.id.tv_tab_title);
        textView.setText(this.tabTitles.get(0));
        textView.setTextColor(-15459296);
        textView.getPaint().setFakeBoldText(true);
        tabAt.setCustomView(viewInflate);
        TabLayout.Tab tabAt2 = this.tabLayout.getTabAt(1);
        View viewInflate2 = LayoutInflater.from(this).inflate(R.layout.tab_rebate_red, (ViewGroup) null);
        ((TextView) viewInflate2.findViewById(R.id.tv_tab_title)).setText(this.tabTitles.get(1));
        // The second tab's tv_tab_point becomes the platform badge that freshRedBuff updates.
        this.redDotPlatform = (TextView) viewInflate2.findViewById(R.id.tv_tab_point);
        tabAt2.setCustomView(viewInflate2);
        TabLayout.Tab tabAt3 = this.tabLayout.getTabAt(2);
        View viewInflate3 = LayoutInflater.from(this).inflate(R.layout.tab_rebate_red, (ViewGroup) null);
        TextView textView2 = (TextView) viewInflate3.findViewById(R.id.tv_tab_title);
        // The third tab's tv_tab_point becomes the game badge that freshRedGame updates.
        this.redDotGame = (TextView) viewInflate3.findViewById(R.id.tv_tab_point);
        textView2.setText(this.tabTitles.get(2));
        tabAt3.setCustomView(viewInflate3);
        TabLayout.Tab tabAt4 = this.tabLayout.getTabAt(3);
        View viewInflate4 = LayoutInflater.from(this).inflate(R.layout.tab_rebate_red, (ViewGroup) null);
        ((TextView) viewInflate4.findViewById(R.id.tv_tab_title)).setText(this.tabTitles.get(3));
        tabAt4.setCustomView(viewInflate4);
        TabLayout.Tab tabAt5 = this.tabLayout.getTabAt(4);
        View viewInflate5 = LayoutInflater.from(this).inflate(R.layout.tab_rebate_red, (ViewGroup) null);
        ((TextView) viewInflate5.findViewById(R.id.tv_tab_title)).setText(this.tabTitles.get(4));
        tabAt5.setCustomView(viewInflate5);
        TabLayout.Tab tabAt6 = this.tabLayout.getTabAt(5);
        View viewInflate6 = LayoutInflater.from(this).inflate(R.layout.tab_rebate_red, (ViewGroup) null);
        ((TextView) viewInflate6.findViewById(R.id.tv_tab_title)).setText(this.tabTitles.get(5));
        tabAt6.setCustomView(viewInflate6);
        this.tabLayout.addOnTabSelectedListener(new RebateListTabListener(this));
        TabLayout tabLayout = this.tabLayout;
        // Posting defers the runnable until the strip has been laid out.
        tabLayout.post(new TabLayoutPaddingRunnable2(tabLayout));
        // The permission tip is shown at most once per app run.
        if (ActivityHelper.areNotificationsEnabled(this) || BuffApplication.sdkInitialized) {
            return;
        }
        // The static flag is set before the message is queued. Another instance of this screen
        // therefore skips the tip even if this one is destroyed before the one-second delay runs
        // out.
        BuffApplication.sdkInitialized = true;
        this.handler.sendEmptyMessageDelayed(1, 1000L);
    }

    @Override
    public final void onLoginExpired() {
        // Posts login_out on EventBus, clears the stored login, tells the user and opens
        // MainActivity; this activity is not finished here.
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(this);
        SdkHelper.showToast(0, "您的登录信息已失效，请重新登录!", this);
        Intent intent = new Intent(this, MainActivity.class);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public final void onRechargeCheckResult(BaseResult baseResult) {
        // A non-zero code toasts the server message and stays put. Code 0 opens RechargeActivity
        // with rechargeInfo and account in a bundle and sourceType 5 as an extra, then shows a
        // reminder toast with gameName inserted when it is non-empty.
        if (baseResult.getCode() != 0) {
            SdkHelper.showToast(0, baseResult.getMessage(), this);
            return;
        }
        Intent intent = new Intent(this, RechargeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("recharge_info", this.rechargeInfo);
        bundle.putString("account", this.account);
        intent.putExtra("sourceType", 5);
        intent.putExtras(bundle);
        startActivity(intent);
        if (StringUtil.isEmpty(this.gameName)) {
            SdkHelper.showToast(0, "充值后请在游戏内完成消费", this);
            return;
        }
        SdkHelper.showToast(0, "充值后请" + this.gameName + "前在游戏内完成消费", this);
    }

    @Override
    public final void onRebateActionResult(BaseResult baseResult, Intent intent) {
        // The presenter supplies the intent to open. It is started only when the code is 0;
        // otherwise the server message is toasted.
        if (baseResult.getCode() != 0) {
            SdkHelper.showToast(0, baseResult.getMessage(), this);
        } else {
            ArmsUtils.startActivity(intent);
        }
    }

    @Override
    public final int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_rebate_list;
    }

    // Builds the presenter from the model and view providers of this screen.
    @Override
    public final void setupActivityComponent(AppComponent appComponent) {
        // DoubleCheck wraps each factory so it runs at most once. The module is built around this
        // activity and feeds both the model and view providers, and get() on the presenter
        // provider builds the presenter right away.
        RebateListModule module = new RebateListModule(this);
        RepositoryManagerProvider repositoryManagerFactory = new RepositoryManagerProvider(appComponent);
        GsonProvider gsonFactory = new GsonProvider(appComponent);
        ApplicationProvider applicationFactory = new ApplicationProvider(appComponent);
        Provider modelImplProvider = DoubleCheck.provider(new MarketModelFactory(repositoryManagerFactory, gsonFactory, applicationFactory, 13));
        Provider modelProvider = DoubleCheck.provider(new ModelProviderFactory(module, modelImplProvider, 16));
        Provider viewProvider = DoubleCheck.provider(new ProvisionSwitchQ(16, module));
        RxErrorHandlerProvider rxErrorHandlerFactory = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider imageLoaderFactory = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManagerFactory = new AppManagerProvider(appComponent);
        mPresenter = (RebateListPresenter) DoubleCheck.provider(new PresenterFactory2(modelProvider, viewProvider, rxErrorHandlerFactory,
                applicationFactory, imageLoaderFactory, appManagerFactory, 15)).get();
    }

    @Override
    public void onDestroy() {
        // Drops a pending tip message so handleMessage never inflates or shows the popup once the
        // activity is gone; the static flag stays set.
        this.handler.removeMessages(1);
        super.onDestroy();
    }

    @Override
    public final void onRefresh() {
    }
}
