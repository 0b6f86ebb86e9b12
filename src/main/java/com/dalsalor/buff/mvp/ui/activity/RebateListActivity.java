/*
 * Shows the user's rebate application records as six fragment pages under a scrollable tab strip.
 * Each tab has a custom view with bold or grey styling, and two tabs carry a count badge updated
 * through EventBus. Setup happens in a(Bundle): fragments and titles are built together and wired
 * into the pager, each tab gets its custom view, and tab widths are adjusted after layout through
 * reflection. Fragments call back here for recharge and navigation; the activity asks the
 * presenter to check first and acts on the result in onCheckRechargeResult or
 * onCheckNavigateResult.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsalor.buff.di.component.RebateListComponent;
import com.dalsalor.buff.di.module.RebateListModule;
import com.dalsalor.buff.app.BuffApplication;
import com.dalsalor.buff.app.utils.AccountUtils;
import com.dalsalor.compat_component.app.utils.DensityUtils;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.utils.TrackParamUtils;
import com.dalsalor.buff.app.utils.WindowAlphaUtils;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.core.contract.RebateListView;
import com.dalsalor.buff.mvp.presenter.RebateListPresenter;
import com.dalsalor.buff.mvp.ui.adapter.PropTradeListPagerAdapter;
import com.dalsalor.buff.mvp.ui.adapter.RebateAdapter;
import com.dalsalor.buff.mvp.ui.fragment.RebateAllListFragment;
import com.dalsalor.buff.mvp.ui.fragment.RebateAppendListFragmentFragment;
import com.dalsalor.buff.mvp.ui.fragment.RebateHasGiveListFragment;
import com.dalsalor.buff.mvp.ui.fragment.RebateReviewListFragment;
import com.dalsalor.buff.mvp.ui.fragment.RebateWaitGiveListFragment;
import com.dalsalor.buff.mvp.ui.fragment.RebateWaitSelectPrizeFragment;
import com.dalsalor.common.jssdk.RechargeInfoEntity;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.jess.arms.di.component.AppComponent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;

public class RebateListActivity extends BuffBaseActivity<RebateListPresenter> implements RebateListView,SwipeRefreshLayout.OnRefreshListener, RebateAdapter.AdapterListener {


    /**
     * Bound by RebateListActivity_ViewBinding from the layout returned by initView.
     */
    @BindView(2131298629)
    ViewPager vp;

    @BindView(2131297786)
    TabLayout tabLayout;

    /**
     * fragments and tabTitles are parallel lists: index i of each describes the same page.
     * initFragments fills both in the same order.
     */
    List<Fragment> fragments;
    List<String> tabTitles;
    PropTradeListPagerAdapter pagerAdapter;

    RebateAllListFragment allListFragment;
    RebateWaitSelectPrizeFragment waitSelectPrizeFragment;
    RebateReviewListFragment reviewListFragment;
    RebateHasGiveListFragment hasGiveListFragment;
    RebateAppendListFragmentFragment appendListFragment;
    RebateWaitGiveListFragment waitGiveListFragment;
    @BindView(2131297839) TitleLayout mTitleLayout;


    PopupWindow popupWindow;
    View popupView;
    /**
     * Created on the main thread, so handleMessage runs there. Only message code 1 is handled; it
     * is sent with a one-second delay from a(Bundle) to show the account popup.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == 1){
                showPopupWindow();
            }
        }
    };
    /**
     * Cached by onRechargeInfo so that onCheckRechargeResult can pass them to RechargeActivity
     * once the presenter's check succeeds.
     */
    String account;
    RechargeInfoEntity rechargeInfo;
    String gameHint;
    /**
     * Assigned in a(Bundle) from the badge views of tabs 1 and 2; the two EventBus subscribers
     * below write to them.
     */
    TextView redBuffDot,redGameDot;

    /**
     * Each fragment is created with this activity passed in. The order of adds sets the pager
     * order and must stay in step with tabTitles, because the adapter and every getTabAt index
     * rely on it.
     */
    private void initFragments() {
        allListFragment = RebateAllListFragment.newInstance(this);
        waitSelectPrizeFragment = RebateWaitSelectPrizeFragment.newInstance(this);
        reviewListFragment = RebateReviewListFragment.newInstance(this);
        hasGiveListFragment = RebateHasGiveListFragment.newInstance(this);
        appendListFragment =  RebateAppendListFragmentFragment.newInstance(this);
        waitGiveListFragment = RebateWaitGiveListFragment.newInstance(this);
        fragments = new ArrayList<>();
        fragments.add(allListFragment);
        fragments.add(waitSelectPrizeFragment);
        fragments.add(reviewListFragment);
        fragments.add(hasGiveListFragment);
        fragments.add(appendListFragment);
        fragments.add(waitGiveListFragment);

        tabTitles = new ArrayList<>();
        tabTitles.add("全部");
        tabTitles.add("待平台审核");
        tabTitles.add("待游戏商审核");
        tabTitles.add("已发放");
        tabTitles.add("追加发放");
        tabTitles.add("信息错误");
    }



    /**
     * 接收EventBus事件，更新“待平台审核”标签上的红点数
     */
    @Subscriber(mode = ThreadMode.MAIN,tag = "fresh_red_buff")
    private void freshRedBuff(int num){
        // A zero count hides the badge; any other value is shown as its decimal text, so 3
        // displays "3".
        if(num == 0){
            redBuffDot.setVisibility(View.GONE);
        }else{
            redBuffDot.setVisibility(View.VISIBLE);
            redBuffDot.setText(num + "");
        }
    }


    /**
     * 接收EventBus事件，更新“待游戏商审核”标签上的红点数
     */
    @Subscriber(mode = ThreadMode.MAIN,tag = "fresh_red")
    private void freshRedGame(int num){

        // Same rule as freshRedBuff, applied to the badge on tab 2.
        if(num == 0){
            redGameDot.setVisibility(View.GONE);
        }else{
            redGameDot.setVisibility(View.VISIBLE);
            redGameDot.setText(num + "");
        }

    }

    /**
     * Builds the Dagger component from the app-wide component and a module that carries this view,
     * then injects this activity.
     */
    @Override
    public void a(@NonNull AppComponent appComponent) {
        RebateListComponent.Builder b = RebateListComponent.builder() ;
        b .appComponent (appComponent ) ;
        b .rebateListModule ( new RebateListModule(this)) ;
        b .build ().inject ( this) ;
    }

    @Override
    public void onRefresh() {

    }

    /**
     * The popup view is inflated once and reused, but its click listeners are attached again on
     * every call. The window behind is dimmed to alpha 0.5, and the dismiss listener restores it
     * to 1.
     */
    public void showPopupWindow(){
        if(popupView == null){
            popupView = LayoutInflater.from(this).inflate(2131493414,null);
        }

        TextView sub  = popupView.findViewById(2131296417);
        ImageView imgclose = popupView.findViewById(2131296791);
        imgclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AccountUtils.createAccount(RebateListActivity.this);
                popupWindow.dismiss();
            }
        });

        WindowAlphaUtils.setBackgroundAlpha(this,0.5f);

        // Later calls reuse the existing window and only show it again. The first call creates and
        // configures the window below.
        if(popupWindow != null){
            popupWindow.showAtLocation(mTitleLayout, Gravity.CENTER,0,0);
        }else{
            // Width is 88% of the window width, truncated: on a 1080 px screen, 1080 × 0.88 =
            // 950.4 becomes 950. The final true makes the popup focusable.
            popupWindow = new PopupWindow(popupView, (int) (ScreenTools.getWindowsWidth(this)*0.88), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setAnimationStyle(2131886085);
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(false);
            popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            // Only this first-show path checks mTitleLayout for null before anchoring the popup to
            // it.
            if(mTitleLayout != null){
                popupWindow.showAtLocation(mTitleLayout, Gravity.CENTER, 0, 0);
            }
        }

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaUtils.setBackgroundAlpha(RebateListActivity.this,1f);
            }
        });
    }


    /**
     * Broadcasts a "login_out" event, clears the stored login, tells the user, and returns to
     * MainActivity.
     */
    @Override
    public void onLoginExpired() {
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(this);
        ToastUtils.showShort(this,"您的登录信息已失效，请重新登录!");
        Intent intent = new Intent(this, MainActivity.class);
        launchIntent(intent);
    }

    /**
     * A result code of 0 means the presenter approved the recharge. RechargeActivity then receives
     * the values saved by onRechargeInfo and sourceType 5. Any other code shows the server message
     * instead.
     */
    @Override
    public void onCheckRechargeResult(BaseResult result) {
        if(result.getCode() == 0){
            Intent intent = new Intent(this,RechargeActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("recharge_info",rechargeInfo);
            bundle.putString("account", account);
            intent.putExtra("sourceType",5);
            intent.putExtras(bundle);
            startActivity(intent);
            // The consumption reminder includes gameHint when one was supplied, otherwise a
            // generic reminder is shown.
            if(StringUtil.isEmpty(gameHint)){
                ToastUtils.showShort(RebateListActivity.this, "充值后请在游戏内完成消费");
            }else{
                ToastUtils.showShort(RebateListActivity.this, "充值后请" +gameHint + "前在游戏内完成消费");
            }
        }else{
            ToastUtils.showShort(this,result.getMessage());
        }
    }

    @Override
    public void onCheckNavigateResult(BaseResult result, Intent intent) {
        if(result.getCode() == 0){
            launchIntent(intent);
        }else{
            ToastUtils.showShort(this,result.getMessage());
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 2131492971;
    }

    @Override
    public void a(@Nullable Bundle savedInstanceState) {

        //设置DPI
        ScreenTools.setCustomDensity(this,getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);

        // The initial page comes from the "select" extra and defaults to the first tab, 0.
        // ViewPager clamps out-of-range values.
        int select = getIntent().getIntExtra("select",0);

        initFragments();

        mTitleLayout.setTitleText("申请记录");
        mTitleLayout.hideLine();
        mTitleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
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

        pagerAdapter = new PropTradeListPagerAdapter(getSupportFragmentManager(),fragments,tabTitles);

        vp.setAdapter(pagerAdapter);
        // A limit of 5 keeps all six pages alive: the current page plus up to five others.
        vp.setOffscreenPageLimit(5);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(0)));
        tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(1)));
        tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(2)));
        tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(3)));
        tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(4)));

        // Builds the tabs from the adapter, one per page, which the getTabAt(0) to getTabAt(5)
        // calls below depend on.
        tabLayout.setupWithViewPager(vp);
        vp.setCurrentItem(select);

        // Every tab gets a custom view inflated from the same layout. The title text view and, on
        // tabs 1 and 2, the badge view are looked up inside it. Tab 0 starts with the bold, dark
        // selected style.
        TabLayout.Tab allListTab = tabLayout.getTabAt(0);
        View view2 = LayoutInflater.from(this).inflate(2131493502,null);
        TextView tvTabTitle2 = (TextView)view2.findViewById(2131298438);
        tvTabTitle2.setText(tabTitles.get(0));
        tvTabTitle2.setTextColor(0xFF141C20);
        tvTabTitle2.getPaint().setFakeBoldText(true);
        allListTab.setCustomView(view2);


        TabLayout.Tab  waitSelectPrizeTab = tabLayout.getTabAt(1);
        View view3 = LayoutInflater.from(this).inflate(2131493502,null);
        TextView tvTabTitle3 = (TextView)view3.findViewById(2131298438);
        redBuffDot = (TextView)view3.findViewById(2131298437);
        tvTabTitle3.setText(tabTitles.get(1));

        waitSelectPrizeTab.setCustomView(view3);


        TabLayout.Tab waitReviewTab = tabLayout.getTabAt(2);
        View view4 = LayoutInflater.from(this).inflate(2131493502,null);
        TextView tvTabTitle4 = (TextView)view4.findViewById(2131298438);
        redGameDot = (TextView)view4.findViewById(2131298437);
        tvTabTitle4.setText(tabTitles.get(2));

        waitReviewTab.setCustomView(view4);


        TabLayout.Tab waitHasGiveTab = tabLayout.getTabAt(3);
        View view5 = LayoutInflater.from(this).inflate(2131493502,null);
        TextView tvTabTitle5 = (TextView)view5.findViewById(2131298438);
        tvTabTitle5.setText(tabTitles.get(3));

        waitHasGiveTab.setCustomView(view5);


        TabLayout.Tab waitAppendTab = tabLayout.getTabAt(4);
        View view6 = LayoutInflater.from(this).inflate(2131493502,null);
        TextView tvTabTitle6 = (TextView)view6.findViewById(2131298438);
        tvTabTitle6.setText(tabTitles.get(4));
        waitAppendTab.setCustomView(view6);

        TabLayout.Tab waitShopTab = tabLayout.getTabAt(5);
        View view7 = LayoutInflater.from(this).inflate(2131493502,null);
        TextView tvTabTitle7 = (TextView)view7.findViewById(2131298438);
        tvTabTitle7.setText(tabTitles.get(5));

        waitShopTab.setCustomView(view7);

        // Selection swaps the bold, dark title style onto the new tab and back to normal grey on
        // the old one. Each selection also sends one analytics event that carries the tab's label.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab without a custom view is skipped, since the styling needs its title text
                // view.
                if (tab.getCustomView() == null) {
                    return;
                }

                TextView textView = (TextView) tab.getCustomView().findViewById(2131298438);
                if(textView!=null){
                    textView.getPaint().setFakeBoldText(true);
                    textView.setTextColor(0xFF141C20);
                }

                AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
                JSONObject jsonObject = new JSONObject();
                try {
                    TrackParamUtils.addCommonParams(RebateListActivity.this, jsonObject);
                    jsonObject.put("Buff_TAB_name", tab.getText().toString());
                    growingIO.track("apply_record_list_page_TAB_bar_clicks", jsonObject);
                    LogUtils.d("GrowIO","申请记录列表页-TAB栏-点击数");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    return;
                }

                TextView textView = (TextView) tab.getCustomView().findViewById(2131298438);
                if(textView!=null){
                    textView.getPaint().setFakeBoldText(false);
                    textView.setTextColor(0xFF8A8A8F);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Widths are adjusted only after the custom views are set, because the text widths they
        // use depend on those views.
        adjustTabWidths(tabLayout);

        // The account tip appears only when no account exists. The static flag limits it to once
        // per application process, even across new instances of this activity.
        if(!AccountUtils.isAccountCreated(this)) {
            if(!BuffApplication.accountTipShown){
                BuffApplication.accountTipShown = true;
                handler.sendEmptyMessageDelayed(1,1000);
            }
        }
    }

    /**
     * Used both for the login-expired redirect and for navigations approved in
     * onCheckNavigateResult.
     */
    public void launchIntent(@NonNull Intent intent){
        Preconditions.a(intent);
        ArmsUtils.a(intent);
    }

    /**
     * 按文字宽度调整各 Tab 的宽度和左右间距
     * @param tabLayout
     */
    public void adjustTabWidths(TabLayout tabLayout) {
        // Posting delays the work until after the tab strip has been laid out, so the real text
        // widths are usually available. It reads each tab's private mTextView field through
        // reflection. If a tab lacks that field, the exception is printed and the remaining tabs
        // are left unchanged.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    LinearLayout childAt = (LinearLayout) tabLayout.getChildAt(0);
                    final int margin = DensityUtils.dp2px(tabLayout.getContext(), 2);
                    for (int i = 0; i < childAt.getChildCount(); i++) {
                        View childAtTmp = childAt.getChildAt(i);
                        Field textViewField = childAtTmp.getClass().getDeclaredField("mTextView");
                        textViewField.setAccessible(true);
                        TextView textView = (TextView) textViewField.get(childAtTmp);
                        childAtTmp.setPadding(0, 0, 0, 0);

                        int width = 0;
                        // A text view that has not been laid out yet reports width 0. measure(0,
                        // 0) uses unspecified specs, which gives its natural text width.
                        if (textView.getWidth() == 0) {
                            textView.measure(0, 0);
                            width = textView.getMeasuredWidth();
                        } else {
                            width = textView.getWidth();
                        }

                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) childAtTmp.getLayoutParams();
                        // margin is 2 dp, and each index gets its own multiple of it as extra
                        // width. At 3× density margin is 6 px, so tab 1 with 200 px of text
                        // becomes 200 + 12 × 6 = 272 px. Tabs past index 5 keep the width they
                        // already had.
                        if (i == 0) {
                            params.width = width + margin * 7;
                        }
                        if (i == 1) {
                            params.width = width + margin * 12;
                        }
                        if (i == 2) {
                            params.width = width + margin * 15;
                        }
                        if (i == 3) {
                            params.width = width + margin * 9;
                        }
                        if (i == 4) {
                            params.width = width + margin * 9;
                        }
                        if (i == 5) {
                            params.width = width + margin * 9;
                        }

                        // Every tab gets a 2 dp gap on each side, which comes on top of the
                        // widened width above.
                        params.leftMargin = margin;
                        params.rightMargin = margin;
                        childAtTmp.setLayoutParams(params);
                        childAtTmp.invalidate();
                    }
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 保存游戏充值信息并发起校验，结果在 onCheckRechargeResult 中处理
     * @param rechargeInfo
     * @param account
     * @param gameHint
     * @param type
     */
    @Override
    public void onRechargeInfo(RechargeInfoEntity rechargeInfo, String account, String gameHint,int type) {

        // Starts the recharge check, then stores the values that onCheckRechargeResult forwards to
        // RechargeActivity.
        mPresenter.checkRecharge(type);

        this.gameHint = gameHint;
        this.rechargeInfo = rechargeInfo;
        this.account = account;
    }

    /**
     * 校验后跳转到目标页面，结果在 onCheckNavigateResult 中处理
     * @param intent
     */
    @Override
    public void navigateWithTarget(Intent intent,String target) {
        // The intent is handed to the presenter with the target and comes back through
        // onCheckNavigateResult; it is launched only if the check returns code 0.
        mPresenter.checkNavigate(target,intent);
    }
}
