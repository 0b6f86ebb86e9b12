/*
 * Shows a pull-to-refresh list of voucher history records. initData sets up the title bar, the
 * refresh layout and the list, then asks the presenter for the records, and pulling down asks
 * again. The presenter answers through showVoucherHisList, which stops the refresh indicator,
 * toggles the empty view and hands the records to the adapter. It can also answer through onError,
 * which only stops the indicator. logout clears the login state and returns to the main screen.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.VoucherHisListComponent;
import com.dalsalor.buff.di.module.VoucherHisListModule;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.entity.VoucherHisListResult;
import com.dalsalor.buff.core.contract.VoucherHisListContract;
import com.dalsalor.buff.mvp.presenter.VoucherHisListPresenter;
import com.dalsalor.buff.mvp.ui.adapter.VoucherHisListAdapter;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.EventBus;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;

public class VoucherHisListActivity extends BuffBaseActivity<VoucherHisListPresenter> implements VoucherHisListContract.View {

    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    @BindView(R.id.ll_empty_view)
    LinearLayout ll_empty;

    /**
     * Created with no data in initRecyclerView. showVoucherHisList replaces its list on each
     * answer.
     */
    VoucherHisListAdapter adapter;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);

        titleLayout.setTitleText(getResources().getString(R.string.voucher_list));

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

        initRefreshLayout();

        initRecyclerView();

        // The first load starts only after the refresh layout and list are set up, so its answer
        // finds the adapter ready.
        presenter.loadVoucherHisList();
    }

    private void initRefreshLayout(){
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(com.luck.picture.lib.R.color.white));
        refreshLayout.setColorSchemeResources(R.color.item_redround);
        // The end offset of the refresh indicator is 24dp converted to pixels. At a density of 3
        // that is 72 px.
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources()
                        .getDisplayMetrics()));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadVoucherHisList();
            }
        });
    }

    private void initRecyclerView(){
        adapter = new VoucherHisListAdapter(this, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_list.setLayoutManager(linearLayoutManager);
        rv_list.setAdapter(adapter);
    }

    @Override
    public void showVoucherHisList(VoucherHisListResult result) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }

        // The empty view shows for a null result, a missing list or an empty list, but the list is
        // still handed to the adapter below.
        if (result != null && result.getDataList() != null && result.getDataList().size() > 0) {
            ll_empty.setVisibility(View.GONE);
        } else {
            ll_empty.setVisibility(View.VISIBLE);
        }
        // Passes null when the result itself is null.
        adapter.setDataList(result != null ? result.getDataList() : null);
    }

    /**
     * On error the current list stays on screen and no message is shown.
     */
    @Override
    public void onError(String message) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void logout() {
        // The "login_out" event is posted before the login state is cleared, so subscribers can
        // react.
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(this);
        ToastUtils.showToast(this, "您的登录信息已失效，请重新登录!");
        startIntent(new Intent(this, MainActivity.class));
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_voucher_his_list;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        VoucherHisListComponent.Builder builder = VoucherHisListComponent.builder();
        builder.appComponent(appComponent);
        builder.voucherHisListModule(new VoucherHisListModule(this));
        builder.build().inject(this);
    }

    public void startIntent(@NonNull Intent intent) {
        Preconditions.a(intent);
        ArmsUtils.a(intent);
    }
}
