/*
 * Shows the user's voucher purchase records as a paged list, with pull-to-refresh and load-more.
 * pageIndex and totalPages are shared across the methods: refresh resets the page to 1, load-more
 * advances it while it is below totalPages, and an error on a later page rolls it back. setRecords
 * replaces the adapter's rows and updates totalPages, while appendRecords adds rows and ends the
 * load-more spinner. Row buttons copy the order id, buy the same coupon again or open recharge for
 * the record's game.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.ClipboardManager;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.di.component.DaggerVoucherRecordComponent;
import com.dalsalor.buff.app.utils.ActivityRouter;
import com.dalsalor.buff.app.utils.TrackUtils2;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.compat_component.mvp.model.entity.VoucherRecordListResult;
import com.dalsalor.buff.core.contract.VoucherRecordContract;
import com.dalsalor.buff.mvp.ui.adapter.VoucherRecordAdapter;
import com.dalsalor.common.jssdk.RechargeInfoEntity;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;

/**
 * 我的购券记录
 */
public class VoucherRecordActivity extends BuffBaseActivity<com.dalsalor.buff.mvp.presenter.VoucherRecordPresenter> implements VoucherRecordContract.View, BaseQuickAdapter.RequestLoadMoreListener {


    /**
     * The bound views and resources use numeric ids throughout this class.
     */
    @BindView(2131297488)
    SwipeRefreshLayout refreshLayout;
    @BindView(2131297655)
    RecyclerView rvList;
    @BindView(2131297827)
    RelativeLayout titleLayout;


    VoucherRecordAdapter voucherAdapter;
    /**
     * Handed to the adapter when it is constructed, so it must exist before the adapter is built.
     */
    List<VoucherRecordListResult.DataPageBean.ResultBean> resultList;
    /**
     * One-based index of the page last requested.
     */
    int pageIndex = 1;
    /**
     * Taken from the most recent setRecords and 0 until then. If load-more fires before that, 1 <
     * 0 fails and loadMoreEnd is called.
     */
    int totalPages;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 2131493003;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerVoucherRecordComponent.builder().appComponent(appComponent)
                .view(this).build().inject(this);
    }

    /**
     * When a later page fails, pageIndex steps back so the next load-more retries the same page.
     * For example, a failure on page 3 leaves pageIndex at 2, and the retry asks for 3 again. A
     * first-page failure only shows the toast and stops the spinner.
     */
    @Override
    public void onRequestError(String des) {
        ToastUtils.show(VoucherRecordActivity.this,des);
        if(null != refreshLayout)
            refreshLayout.setRefreshing(false);
        if (pageIndex > 1) {
            pageIndex--;
            voucherAdapter.loadMoreFail();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        resultList =  new ArrayList<VoucherRecordListResult.DataPageBean.ResultBean>();
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, 0xFFFFFFFF);


        pageIndex =1;
        mPresenter.loadCouponRecords(pageIndex);
        voucherAdapter = new VoucherRecordAdapter(resultList);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(voucherAdapter);
        // Binding to rvList lets the adapter inflate the empty view from a layout id in
        // setRecords.
        voucherAdapter.bindToRecyclerView(rvList);
        // When the list nears its end, the adapter calls onLoadMoreRequested.
        voucherAdapter.setOnLoadMoreListener(this, rvList);
        voucherAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case 2131297990:{//copy order id
                        // Both branches put the row's order id on the clipboard, then a toast
                        // confirms the copy.
                        if (android.os.Build.VERSION.SDK_INT >= 11) {
                            ClipboardManager c = (ClipboardManager) getSystemService(
                                    Context.CLIPBOARD_SERVICE);
                            c.setText(voucherAdapter.getData().get(position).getOrderId());
                        } else {
                            android.content.ClipboardManager c = (android.content.ClipboardManager) getSystemService(
                                    Context.CLIPBOARD_SERVICE);
                            c.setPrimaryClip(ClipData.newPlainText(null,voucherAdapter.getData().get(position).getOrderId()));
                        }
                        ToastUtils.show(getApplicationContext(),"已复制");
                        break;
                    }
                    case 2131297903:{//buy the coupon again
                        // A record with couponId 0 neither navigates nor sends the tracking event.
                        if (voucherAdapter.getData().get(position).getCouponId()==0){
                            return;
                        }
                        Intent intent = new Intent(VoucherRecordActivity.this,BuyVoucherConfirmActivity.class);
                        intent.putExtra("couponId",voucherAdapter.getData().get(position).getCouponId());
                        startActivity(intent);
                        AbstractGrowingIO tracker = AbstractGrowingIO.getInstance();
                        JSONObject obj = new JSONObject();
                        TrackUtils2.putCommonParams(VoucherRecordActivity.this, obj);
                        try {
                            obj.put("Buff_coupon_name",voucherAdapter.getData().get(position).getCouponName());
                            obj.put("Buff_coupons_id",voucherAdapter.getData().get(position).getCouponId());
                            tracker.track("buy_coupon_record_again_click",obj);
                            LogUtils.d("GrowIO","购券流程-购券记录-再次抢购按钮-点击数");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        break;
                    }
                    case 2131296403:{//recharge now
                        Intent intent = new Intent(VoucherRecordActivity.this, RechargeActivity.class);
                        // Recharge from this screen is tagged with source type 9; the voucher list
                        // uses 8.
                        intent.putExtra("sourceType",9);
                        Bundle extras = new Bundle();
                        RechargeInfoEntity rie = new RechargeInfoEntity();
                        rie.setPfgameId(voucherAdapter.getData().get(position).getPfgameId());
                        rie.setPlatformId(voucherAdapter.getData().get(position).getPlatformId());
                        extras.putSerializable("recharge_info",rie);
                        intent.putExtras(extras);
                        startActivity(intent);
                        break;
                    }
                }
            }
        });
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(2131099680);
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh always restarts from page 1; setRecords then replaces every row.
                pageIndex = 1;
                mPresenter.loadCouponRecords(pageIndex);
            }
        });
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.a(intent);
        ArmsUtils.a(intent);
    }

    @Override
    public void setRecords(VoucherRecordListResult result) {
        if(null != refreshLayout)
            refreshLayout.setRefreshing(false);
        // Stores the page count first so that onLoadMoreRequested can compare it with pageIndex.
        totalPages = result.getDataPage().getTotalPages();
        voucherAdapter.setNewData(result.getDataPage().getResult());
        // Load-more is switched on again, because loadMoreEnd may have stopped it after an earlier
        // pass.
        voucherAdapter.setEnableLoadMore(true);
        voucherAdapter.setEmptyView(2131493323);

    }

    @Override
    public void appendRecords(VoucherRecordListResult result) {
        // loadMoreComplete lets the adapter ask for the next page when the user scrolls again.
        voucherAdapter.addData(result.getDataPage().getResult());
        voucherAdapter.loadMoreComplete();
    }

    @Override
    public void onLoginInvalid() {
        // Posts "login_out" under the tag "login_out" before the local login state is cleared.
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(this);
        ToastUtils.show(this,"您的登录信息已失效，请重新登录!");
        launchActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public void onLoadMoreRequested() {
        // With totalPages 3, calls ask for pages 2 and 3. Once pageIndex reaches 3, the next call
        // calls loadMoreEnd instead.
        if (pageIndex<totalPages){
            voucherAdapter.setEnableLoadMore(true);
            pageIndex++;
            if (mPresenter!=null){
                mPresenter.loadCouponRecords(pageIndex);
            }
        }else {
            voucherAdapter.loadMoreEnd();
        }
    }

    @OnClick({2131297828,2131297213})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131297828:{//back
                finish();
                break;
            }
            case 2131297213:{//contact customer service
                // Opens customer service with a fixed topic and no extra payload, then records the
                // click.
                ActivityRouter.openCustomerService(this, "优惠券购买", false, null);
                AbstractGrowingIO tracker = AbstractGrowingIO.getInstance();
                JSONObject obj = new JSONObject();
                TrackUtils2.putCommonParams(VoucherRecordActivity.this, obj);
                tracker.track("buy_coupon_record_service_click",obj);
                LogUtils.d("GrowIO","购券流程-购券记录-联系客服-点击数");
                break;
            }
        }
    }
}
