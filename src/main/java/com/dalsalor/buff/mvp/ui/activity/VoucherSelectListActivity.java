/*
 * Shows the coupons for one recharge in a suitable list and an unsuitable list, or lets the user
 * take none. On create the activity reads platformId, gameId, money and account from the launching
 * Intent and calls e.loadCoupons, and pull-to-refresh repeats that call with the same stored
 * values. Results land in showCouponList, which switches the empty view and divider and fills both
 * adapters, while b only stops the spinner. onNotSuitableClick sends a coupon id from the suitable
 * list to e.loadNotApplicableGame, and onCouponMessageLoaded shows a returned text in a centered
 * popup over a dimmed window.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.VoucherComponent;
import com.dalsalor.buff.di.module.VoucherSelectListModule;
import com.dalsalor.compat_component.app.utils.FullyLinearLayoutManager;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.utils.WindowAlphaUtils;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.entity.BaseStringResult;
import com.dalsalor.compat_component.mvp.model.entity.SelectCouponResult;
import com.dalsalor.buff.core.contract.VoucherSelectListContract;
import com.dalsalor.buff.mvp.presenter.VoucherSelectListPresenter;
import com.dalsalor.buff.mvp.ui.adapter.VoucherListAdapter;
import com.dalsalor.buff.mvp.ui.adapter.VoucherSelectNoListAdapter;
import com.dalsalor.buff.mvp.ui.adapter.VoucherSelectYesListAdapter;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.EventBus;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;

/**
 * 选择代金券
 */
public class VoucherSelectListActivity extends BuffBaseActivity<VoucherSelectListPresenter> implements VoucherSelectListContract.View, VoucherListAdapter.NotSuitableListener {

    @BindView(R.id.title_layout) TitleLayout titleLayout;
    @BindView(R.id.bt_no_use) Button bt_no_use;
    @BindView(R.id.refresh_layout) SwipeRefreshLayout refreshLayout;
    //推荐代金券列表
    @BindView(R.id.rv_list1) RecyclerView rv_list1;
    //不推荐代金券列表
    @BindView(R.id.rv_list2) RecyclerView rv_list2;
    @BindView(R.id.ll_line) LinearLayout ll_line;
    @BindView(R.id.ll_empty) LinearLayout ll_empty;


    /**
     * 推荐代金券列表适配器
     */
    VoucherSelectYesListAdapter yesAdapter;
    /**
     * 不推荐代金券列表适配器
     */
    VoucherSelectNoListAdapter noAdapter;
    /**
     * 代金券数据
     */
    SelectCouponResult couponResult;
    /**
     * 文字提示弹窗
     */
    PopupWindow popupWindow;
    /**
     * Inflated on the first popup and reused afterwards; popupWindow is likewise built once and
     * then re-shown.
     */
    View popupView;

    int platformId; //平台ID
    int gameId; //游戏Id
    int money; //充值金额
    String account; //游戏账号

    /**
     * Builds VoucherComponent from the app component and a module wrapping this view, then injects
     * this activity's dependencies.
     */
    @Override
    public void a(@NonNull AppComponent appComponent) {
        VoucherComponent.Builder builder = VoucherComponent.builder();
        builder.appComponent(appComponent);
        builder.voucherSelectListModule(new VoucherSelectListModule(this));
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 2131493004;
    }

    /**
     * The refresh layout and both adapters are set up before the first load, so a result arriving
     * through showCouponList finds yesAdapter and noAdapter already created.
     */
    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, this.getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        titleLayout.setTitleText(getResources().getString(2131821188));
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickRight2() {

            }

            @Override
            public void onClickRight1() {

            }

            @Override
            public void onClickBack() {
                finish();
            }
        });


        //下拉刷新UI设置
        initRefreshLayout();
        //设置列表适配器
        initRecyclerViews();


        //开始刷新数据列表
        Intent intent = getIntent();
        // Missing extras give 0 for the three numbers and null for account, and these values are
        // passed to the loader unchanged.
        platformId = intent.getIntExtra("platformId", 0);
        gameId = intent.getIntExtra("gameId", 0);
        money = intent.getIntExtra("money", 0);
        account = intent.getStringExtra("account");
        e.loadCoupons(platformId, gameId, money, account);

    }

    /**
     * Taking no coupon returns RESULT_OK with an Intent carrying no extras; VdsAgent.onClick
     * reports the tap to the GrowingIO agent.
     */
    @OnClick({R.id.bt_no_use})
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.bt_no_use:
            {
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
                break;
            }
        }
    }

    private void initRefreshLayout() {
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(com.luck.picture.lib.R.color.white));
        refreshLayout.setColorSchemeResources(2131099680);
        // The spinner's end offset is 24dp in pixels; for example at density 3.0 that is 72 px.
        int i = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        refreshLayout.setProgressViewOffset(false, 0, i);
        // A refresh reuses the Intent values stored in the fields, so it reloads exactly the same
        // query.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //重新加载代金券
                e.loadCoupons(platformId, gameId, money, account);
            }
        });
    }

    private void initRecyclerViews() {
        //推荐代金券列表
        yesAdapter = new VoucherSelectYesListAdapter(VoucherSelectListActivity.this, null, VoucherSelectListActivity.this, VoucherSelectListActivity.this);
        rv_list1.setLayoutManager(new FullyLinearLayoutManager(this));
        rv_list1.setNestedScrollingEnabled(false);
        rv_list1.setAdapter(yesAdapter);

        //不推荐代金券列表
        noAdapter = new VoucherSelectNoListAdapter(VoucherSelectListActivity.this, null);
        rv_list2.setLayoutManager(new FullyLinearLayoutManager(this));
        rv_list2.setNestedScrollingEnabled(false);
        rv_list2.setAdapter(noAdapter);
    }

    @Override
    public void showCouponList(SelectCouponResult data) {
        // couponResult is replaced only by non-null data, so a null result keeps the previous data
        // for onNotSuitableClick.
        if (data != null) this.couponResult = data;
        // The spinner stops on every result, including null; the null checks cover calls after the
        // views are unbound.
        if(refreshLayout != null) refreshLayout.setRefreshing(false);
        // Returns only after the spinner has been stopped, so an unbound screen still gets its
        // refresh state cleared.
        if (ll_empty == null || ll_line == null) return;

        // The empty view shows when data or either list is null, or when both lists are empty; for
        // example 0 suitable and 2 unsuitable coupons hide it.
        if(data == null || data.getDataSuitList() == null || data.getDataNoSuitList() == null){
            ll_empty.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(ll_empty, View.VISIBLE);
        }else{
            if(data.getDataSuitList().size() > 0 || data.getDataNoSuitList().size() > 0){
                ll_empty.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(ll_empty, View.GONE);
            }else{
                ll_empty.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(ll_empty, View.VISIBLE);
            }
        }

        //推荐代金券和不推荐代金券的分割线
        if(data == null || data.getDataNoSuitList() == null || data.getDataNoSuitList().size() <= 0){
            ll_line.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(ll_line, View.GONE);
        }else{
            ll_line.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(ll_line, View.VISIBLE);
        }

        // On null data both adapters keep their previous rows.
        if (data != null) {
            yesAdapter.setData(data.getDataSuitList());
            noAdapter.setData(data.getDataNoSuitList());
        }
    }

    @Override
    public void b(String message) {
        if(refreshLayout != null) refreshLayout.setRefreshing(false);
    }

    /**
     * 将返回的文字以弹窗展示
     */
    @Override
    public void onCouponMessageLoaded(BaseStringResult msg) {
        showCouponPopup(msg.getDataList());
    }

    /**
     * Text replaces the previous message only when non-empty, so an empty text re-shows the old
     * one; the first call sizes the popup to 88% of window width, e.g. 1080 px gives 950 px, and
     * the last constructor argument makes it focusable.
     */
    public void showCouponPopup(String text){
        if (popupView == null) {
            popupView = LayoutInflater.from(this).inflate(2131493462, null);
        }
        TextView tv_text = (TextView) popupView.findViewById(R.id.tv_text);
        TextView tv_close = (TextView) popupView.findViewById(R.id.tv_close);
        if(!TextUtils.isEmpty(text))tv_text.setText(text);

        // Reassigned on each call; the listener dismisses the shared popupWindow, which then fires
        // the dismiss listener below.
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                popupWindow.dismiss();
            }
        });

        //设置背景色变暗
        WindowAlphaUtils.setBackgroundAlpha(VoucherSelectListActivity.this, 0.5f);
        if (popupWindow != null) {
            popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
            VdsAgent.showAtLocation(popupWindow, popupView, Gravity.CENTER, 0, 0);
        } else {
            popupWindow = new PopupWindow(popupView, (int) (ScreenTools.getWindowsWidth(VoucherSelectListActivity.this) * 0.88), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setAnimationStyle(2131886085);
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(false);
            popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));

            popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
            VdsAgent.showAtLocation(popupWindow, popupView, Gravity.CENTER, 0, 0);
        }

        // Set after showing and replaced on every call, so only one restore listener is active.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //恢复背景亮度
                WindowAlphaUtils.setBackgroundAlpha(VoucherSelectListActivity.this, 1.0f);
            }
        });
    }


    @Override
    public void onLoginInvalid() {
        // Posts "login_out" with the tag "login_out" on the simple EventBus, clears the stored
        // login through AppParamsUtils, shows a toast saying the login has expired, and hands an
        // Intent for MainActivity to a(Intent).
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(this);
        ToastUtils.showToast(this, "您的登录信息已失效，请重新登录!");
        a(new Intent(this, MainActivity.class));
    }

    public void a(@NonNull Intent intent) {
        Preconditions.a(intent);
        ArmsUtils.a(intent);
    }

    /**
     * 列表按钮点击：按位置取推荐列表中的代金券ID交给 presenter 查询
     */
    @Override
    public void onNotSuitableClick(int position) {
        // position indexes the suitable list of the last non-null result; for example position 2
        // picks the third suitable coupon's id.
        e.loadNotApplicableGame(couponResult.getDataSuitList().get(position).getCouponId());
    }
}
