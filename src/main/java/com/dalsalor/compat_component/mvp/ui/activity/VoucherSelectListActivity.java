/*
 * Shows vouchers for the platformId, gameId, money and account passed as Intent extras, split into
 * a suitable list in rv_list1 and a not-suitable list in rv_list2. setupViews reads these extras
 * and asks the presenter once; the result arrives in showCoupons, which stores it, toggles the
 * empty view and the divider row, and hands each list to its adapter. showString shows the text of
 * a BaseStringResult in a centred popup over a dimmed window, reusing one inflated view and one
 * PopupWindow across calls. The not-use button closes the screen with RESULT_OK and an Intent
 * carrying no extras, and hideLoading signs the user out and opens MainActivity.
 * setupActivityComponent builds the presenter from providers created by hand.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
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
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.utils.AppUtils;
import com.dalsalor.compat_component.app.utils.FullyLinearLayoutManager;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.entity.BaseStringResult;
import com.dalsalor.compat_component.mvp.model.entity.SelectCouponResult;
import com.dalsalor.compat_component.mvp.presenter.PresenterProviderFactory;
import com.dalsalor.compat_component.mvp.presenter.VoucherSelectListPresenter;
import com.dalsalor.compat_component.mvp.ui.adapter.OnVoucherSelectListener;
import com.dalsalor.compat_component.mvp.ui.adapter.VoucherSelectNoListAdapter;
import com.dalsalor.compat_component.mvp.ui.adapter.VoucherSelectYesListAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;


import app.mvp.contract.VoucherSelectListView;
import com.jess.arms.utils.ArmsUtils;
import app.sdk.SdkHelper;

import org.simple.eventbus.EventBus;
import app.inject.factory.MarketModelFactory;
import app.inject.factory.VoucherSelectListModule;
import app.inject.factory.ProvisionSwitchT;
import com.dalsalor.compat_component.mvp.model.UserModelFactory;
import dagger.internal.DoubleCheck;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;
import javax.inject.Provider;
import com.jess.arms.di.component.AppComponent;

/**
 * 选择优惠券
 */

public class VoucherSelectListActivity extends BuffBaseActivity<VoucherSelectListPresenter>
        implements VoucherSelectListView, OnVoucherSelectListener {

    @BindView(7649)
    RecyclerView rv_list1;

    @BindView(7650)
    RecyclerView rv_list2;

    @BindView(6165)
    Button bt_no_use;
    @BindView(7494)
    SwipeRefreshLayout refreshLayout;
    @BindView(7014)
    LinearLayout ll_line;
    @BindView(6967)
    LinearLayout ll_empty;
    @BindView(7875)
    TitleLayout titleLayout;

    public VoucherSelectYesListAdapter yesListAdapter;
    public VoucherSelectNoListAdapter noListAdapter;

    /**
     * Last result passed to showCoupons, stored even when it is null.
     */
    public SelectCouponResult mSelectCouponResult;
    /**
     * Created on the first showString call and reused afterwards, always showing the same tipView.
     */
    public PopupWindow tipPopup;
    public View tipView;

    /**
     * Fallback for missing int extras, so an absent platformId, gameId or money reads as 0.
     */
    public static final int DEFAULT_VALUE = 0;
    public int platformId;
    public int gameId;
    public int money;
    /**
     * Null when the launching Intent has no account extra, since getStringExtra returns null for a
     * missing key.
     */
    public String account;
    @Override
    public final int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_voucher_select_list;
    }

    @Override
    public final void setupViews() {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        titleLayout.setTitleText(getResources().getString(R.string.string_voucher_select));
        titleLayout.setOnTitleListener(new VoucherSelectTitleListener(this));
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        refreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                        getResources().getDisplayMetrics()));
        refreshLayout.setOnRefreshListener(new VoucherSelectRefreshListener(this));

        yesListAdapter = new VoucherSelectYesListAdapter(this, this, this);
        rv_list1.setLayoutManager(new FullyLinearLayoutManager(this));
        // Nested scrolling is turned off on both lists, so neither takes part in nested scrolling
        // with its parent.
        rv_list1.setNestedScrollingEnabled(false);
        rv_list1.setAdapter(yesListAdapter);

        noListAdapter = new VoucherSelectNoListAdapter(this);
        rv_list2.setLayoutManager(new FullyLinearLayoutManager(this));
        rv_list2.setNestedScrollingEnabled(false);
        rv_list2.setAdapter(noListAdapter);
        // The extras are passed to the presenter as they are; missing ints arrive as
        // DEFAULT_VALUE.
        platformId = getIntent().getIntExtra("platformId", DEFAULT_VALUE);
        gameId = getIntent().getIntExtra("gameId", DEFAULT_VALUE);
        money = getIntent().getIntExtra("money", DEFAULT_VALUE);
        account = getIntent().getStringExtra("account");
        mPresenter.loadSelectableVouchers(platformId, gameId, money,account);
    }

    @Override
    public final void showCoupons(SelectCouponResult result) {
        mSelectCouponResult = result;
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }

        // The empty view shows when the result or either list is null, or when both lists are
        // empty; e.g. 0 suitable and 2 not-suitable hides it.
        if (result != null && result.getDataSuitList() != null && result.getDataNoSuitList() != null) {
            if (result.getDataSuitList().size() > 0 || (result.getDataNoSuitList().size() > 0)) {
                ll_empty.setVisibility(View.GONE);
                // Every setVisibility in this method is paired with a VdsAgent call given the same
                // view and value.
                VdsAgent.onSetViewVisibility(ll_empty, View.GONE);
            } else {
                ll_empty.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(ll_empty, View.VISIBLE);
            }
        } else {
            ll_empty.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(ll_empty, View.VISIBLE);
        }
        // The divider row depends only on the not-suitable list: visible when it has at least one
        // item, so 3 suitable and 0 not-suitable hides it.
        if (result != null && result.getDataNoSuitList() != null && result.getDataNoSuitList().size() > 0) {
            ll_line.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(ll_line, View.VISIBLE);
        } else {
            ll_line.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(ll_line, View.GONE);
        }

        // A null result clears both adapters by giving them null lists; the list fields are set
        // directly, so notifyDataSetChanged is needed to redraw.
        yesListAdapter.couponList = result != null ? result.getDataSuitList() : null;
        yesListAdapter.notifyDataSetChanged();

        noListAdapter.dataList = result != null ? result.getDataNoSuitList() : null;
        noListAdapter.notifyDataSetChanged();
    }

    @Override
    public final void showString(BaseStringResult resultEntity) {
        String content = resultEntity.getDataList();
        // Inflated once with no parent and reused, so when content is empty the text from an
        // earlier call, or the layout's own text, stays.
        if (tipView == null) {
            tipView = LayoutInflater.from(this).inflate(R.layout.pop_voucher_game_tip, null);
        }
        TextView tv_content = (TextView) tipView.findViewById(R.id.tv_content);
        TextView btn_close = (TextView) tipView.findViewById(R.id.btn_close);
        if (!TextUtils.isEmpty(content)) {
            tv_content.setText(content);
        }
        // A new close listener is set on each call, replacing the previous one.
        btn_close.setOnClickListener(new VoucherSelectClickListener(this));
        // Dims the activity window to half alpha before the popup shows.
        AppUtils.setWindowAlpha(this, 0.5f);
        // Later calls reuse the existing popup and only show it again.
        if (tipPopup != null) {
            tipPopup.showAtLocation(tipView, Gravity.CENTER, 0, 0);
            VdsAgent.showAtLocation(tipPopup, tipView, Gravity.CENTER, 0, 0);
        } else {
            // The popup is 88% of the window width, truncated; e.g. 1080 px gives 950.
            int w = (int) (ScreenTools.getWindowsWidth(this) * 0.88);
            // The last argument makes the popup focusable; its height wraps the tip's content.
            tipPopup = new PopupWindow(tipView, w, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            tipPopup.setAnimationStyle(R.style.Animation);
            tipPopup.setTouchable(true);
            tipPopup.setOutsideTouchable(false);
            tipPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            tipPopup.showAtLocation(tipView, Gravity.CENTER, 0, 0);
            VdsAgent.showAtLocation(tipPopup, tipView, Gravity.CENTER, 0, 0);
        }
        // Set after showing, on every call; what runs on dismiss is left to
        // VoucherSelectDismissListener.
        tipPopup.setOnDismissListener(new VoucherSelectDismissListener(this));
    }

    @Override
    public final void showError(String message) {
        // Only stops the refresh spinner; no list or popup is changed.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public final void hideLoading() {
        // Ends the session: posts login_out on the EventBus, clears stored login data, tells the
        // user to log in again and opens MainActivity.
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(this);
        SdkHelper.showToast(Toast.LENGTH_SHORT, "您的登录信息已失效，请重新登录!", this);
        ArmsUtils.startActivity(new Intent(this, MainActivity.class));
    }

    /**
     * Bound to the same id as bt_no_use; the caller receives RESULT_OK with an Intent that holds
     * no voucher data.
     */
    @OnClick({6165})
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public final void setupActivityComponent(AppComponent appComponent) {
        // getClass on a null appComponent throws NullPointerException before any provider is
        // built.
        appComponent.getClass();
        // One module instance feeds both the model chain and the view provider.
        VoucherSelectListModule module = new VoucherSelectListModule(this);
        RepositoryManagerProvider repositoryManagerProvider =
                new RepositoryManagerProvider(appComponent);
        // The memoized UserModelFactory provider is passed into MarketModelFactory together with
        // the module.
        Provider repositoryModelProvider = DoubleCheck.provider(
                new UserModelFactory(repositoryManagerProvider, 8));
        Provider modelProvider = DoubleCheck.provider(new MarketModelFactory(module, repositoryModelProvider, 27));
        // The view is drawn from the module through ProvisionSwitchT and memoized by DoubleCheck.
        Provider viewProvider = DoubleCheck.provider(new ProvisionSwitchT(28, module));
        RxErrorHandlerProvider rxErrorHandlerProvider =
                new RxErrorHandlerProvider(appComponent);
        ApplicationProvider applicationProvider =
                new ApplicationProvider(appComponent);
        ImageLoaderProvider imageLoaderProvider =
                new ImageLoaderProvider(appComponent);
        AppManagerProvider appManagerProvider = new AppManagerProvider(appComponent);
        // The memoized presenter provider is read once, right away, and the instance is kept in
        // mPresenter.
        mPresenter = (VoucherSelectListPresenter) DoubleCheck.provider(new PresenterProviderFactory(modelProvider,
                viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider,
                24)).get();
    }
}
