/*
 * Shows the user's vouchers in a pull-to-refresh list and routes each voucher's use button to a
 * recharge screen, a game page or the main page. initData sets up the refresh layout and the
 * recycler view, then asks the presenter for the list. The presenter answers through the contract
 * callbacks, and showVoucherList stores the result in voucherList, which every row handler later
 * indexes by adapter position. For type-0 vouchers the item click saves clickedPosition and asks
 * the presenter whether recharge is possible; onRechargeCheck reads that saved position when the
 * answer arrives. Page views and button clicks also send analytics events built on the common
 * tracking params.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.di.component.DaggerVoucherListComponent;
import com.dalsalor.buff.di.module.VoucherListModule;
import com.dalsalor.buff.app.utils.ItemClickListener;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.compat_component.mvp.model.entity.BaseStringResult;
import com.dalsalor.compat_component.mvp.model.entity.IntegerDataResult;
import com.dalsalor.buff.core.contract.VoucherListContract;
import com.dalsalor.buff.mvp.model.entity.VoucherListResult;
import com.dalsalor.buff.mvp.presenter.VoucherListPresenter;
import com.dalsalor.buff.mvp.ui.adapter.VoucherListAdapter;
import com.dalsalor.common.jssdk.RechargeInfoEntity;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.compat_component.app.utils.AppUtils;
import com.dalsalor.compat_component.mvp.ui.activity.BuffBaseActivity;
import com.dalsalor.compat_component.mvp.ui.activity.MainActivity;
import com.dalsalor.compat_component.mvp.ui.activity.RechargeActivity;
import com.dalsalor.compat_component.mvp.ui.activity.VoucherHisListActivity;
import com.dalsalor.compat_component.mvp.ui.activity.VoucherRecordActivity;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.R;

import org.json.JSONException;
import org.json.JSONObject;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;

/**
 * Acts as the contract View for the presenter and as both listener types the adapter calls back
 * into.
 */
public class VoucherListActivity extends BuffBaseActivity<VoucherListPresenter> implements VoucherListContract.View, ItemClickListener, VoucherListAdapter.NotSuitableListener {

    /**
     * Latest result passed to showVoucherList, and null before the first load. Row handlers index
     * its data list by adapter position, so it must describe the same rows the adapter shows.
     */
    VoucherListResult voucherList;
    VoucherListAdapter adapter;
    /**
     * Set in onItemClick before checkCanRecharge, because onRechargeCheck arrives later and has no
     * position of its own. A second click before the answer replaces it.
     */
    int clickedPosition;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.tv_look_his)
    TextView tv_look_his;
    /**
     * Both are created on the first showTipDialog call and reused by every later call.
     */
    View popupView;
    PopupWindow popupWindow;

    /**
     * Pulling down requests the whole list again; showVoucherList or onLoadError stops the
     * spinner.
     */
    private void initRefreshLayout(){
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(2131099680);
        // Converts the 24dp spinner offset to pixels with the current display metrics, so at a
        // density of 3.0 it becomes 72 px.
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.loadMyVoucherList();
            }
        });
    }

    private void initRecyclerView(){
        // The adapter starts with no rows; showVoucherList fills it later through setData.
        adapter = new VoucherListAdapter(this,null,this,this);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(adapter);
    }

    @Override
    public void onLoadError(String des) {
        // After unbind the binding sets refreshLayout to null, so a late callback would otherwise
        // throw.
        if(null != refreshLayout)
            refreshLayout.setRefreshing(false);
    }

    @Override
    public void onNotSuitableClick(int position) {
        // Takes the voucher id from the row at this position, so the position must be valid for
        // voucherList's current data list.
        mPresenter.loadNotApplicableGame(voucherList.getDataList().get(position).getId());
    }

    /**
     * The generated binding class attaches a click listener for each of these three ids that calls
     * this method.
     */
    @OnClick({R.id.tv_look_his,R.id.iv_back,R.id.ll_buy_record})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:{//back
                finish();
                break;
            }
            case R.id.tv_look_his:{//history vouchers
                JSONObject historyObj = new JSONObject();
                TrackingParamsFiller.fillCommonParams(this, historyObj);
                // The history event carries only the common params, with no extra fields.
                AbstractGrowingIO.getInstance().track("coupons_list_history_btn_clicks",historyObj);
                LogUtils.d("GrowIO","优惠券列表-历史优惠券按钮-点击数");
                launchActivity(new Intent(this, VoucherHisListActivity.class));
                break;
            }
            case R.id.ll_buy_record:{//purchase records
                // Navigation starts before tracking, so a JSONException only drops the event; the
                // screen still opens. The event puts the value 2 in buy_coupon_record_come.
                launchActivity(new Intent(this, VoucherRecordActivity.class));
                AbstractGrowingIO tracker = AbstractGrowingIO.getInstance();
                JSONObject obj = new JSONObject();
                TrackingParamsFiller.fillCommonParams(this, obj);
                try {
                    obj.put("buy_coupon_record_come",2);
                    tracker.track("buy_coupon_record_enter",obj);
                    LogUtils.d("GrowIO","购券流程-购券记录-浏览数");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            }
        }
    }

    /**
     * Inflates the popup layout only once. An empty or null tip leaves the message view with
     * whatever text it already holds.
     */
    public void showTipDialog(String tip){
        if (popupView == null) {
            popupView = LayoutInflater.from(this).inflate(R.layout.pop_voucher_list_tip, null);
        }
        TextView tv_message = (TextView) popupView.findViewById(R.id.tv_message);
        TextView tv_ok = (TextView) popupView.findViewById(R.id.tv_ok);
        if (!TextUtils.isEmpty(tip)) {
            tv_message.setText(tip);
        }
        // The listener is set again on each call. popupWindow is always assigned by the time the
        // popup is visible and OK can be tapped.
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // Dims the activity window to half before the popup shows; the dismiss listener restores
        // it to 1.0.
        AppUtils.setWindowAlpha(this, 0.5f);

        if (popupWindow != null) {
            popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
        } else {
            // The popup is 88% of the window width, truncated to int, so a 1080 px window gives
            // 950 px. The last argument makes it focusable.
            popupWindow = new PopupWindow(popupView, (int) (ScreenTools.getWindowsWidth(this)*0.88), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setAnimationStyle(2131886085);
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(false);
            popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(),
                    (Bitmap) null));
            popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
        }


        // Attached on every call, after showing, so every later dismissal restores full window
        // alpha.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                AppUtils.setWindowAlpha(VoucherListActivity.this, 1.0f);
            }
        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_voucher_list;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger injects mPresenter; the module is given this activity as the contract View.
        DaggerVoucherListComponent.builder()
                .appComponent(appComponent)
                .voucherListModule(new VoucherListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, 0xFFFFFFFF);

        JSONObject viewObj = new JSONObject();
        TrackingParamsFiller.fillCommonParams(this, viewObj);
        // This page-view event is sent once for each initData call.
        AbstractGrowingIO.getInstance().track("coupons_list_views",viewObj);
        LogUtils.d("GrowIO","优惠券列表-浏览数");

        // Both widgets are set up before the first load, because showVoucherList uses the adapter
        // and refreshLayout.
        initRefreshLayout();
        initRecyclerView();
        mPresenter.loadMyVoucherList();
    }

    @Override
    public void showVoucherList(VoucherListResult result) {
        if(null != refreshLayout)
            refreshLayout.setRefreshing(false);
        voucherList = result;
        // The empty view shows for a null result, a null list or zero rows. The adapter is still
        // given the list, even when it is null.
        if (voucherList==null || voucherList.getDataList()==null || voucherList.getDataList().size()<=0){
            ll_empty.setVisibility(View.VISIBLE);
        }else {
            ll_empty.setVisibility(View.GONE);
        }
        adapter.setData(voucherList == null ? null : voucherList.getDataList());

    }

    @Override
    public void onRechargeCheck(IntegerDataResult integerDataResult) {
        // Only a data value of 1 opens RechargeActivity; any other value shows a toast and nothing
        // else.
        if (integerDataResult.getData()==1){
            Intent intent = new Intent(VoucherListActivity.this, RechargeActivity.class);
            // Same payload as the type-1 branch of onItemClick: source type 8 plus the game and
            // platform ids of the saved row, serialized under "recharge_info".
            intent.putExtra("sourceType",8);
            Bundle extras = new Bundle();
            RechargeInfoEntity rie = new RechargeInfoEntity();
            rie.setPfgameId(voucherList.getDataList().get(clickedPosition).getPfgameId());
            rie.setPlatformId(voucherList.getDataList().get(clickedPosition).getPlatformId());
            extras.putSerializable("recharge_info",rie);
            intent.putExtras(extras);
            startActivity(intent);
        }else {
            ToastUtils.show(VoucherListActivity.this,"对应游戏无法充值");
        }
    }

    @Override
    public void onShowMessage(BaseStringResult baseStringResult) {
        // The message text comes from getDataList and becomes the popup body.
        showTipDialog(baseStringResult.getDataList());
    }

    @Override
    public void onLoginInvalid() {
        // Clears the local login state before sending the user to MainActivity.
        AppParamsUtils.loginOut(this);
        ToastUtils.show(this,"您的登录信息已失效，请重新登录!");
        launchActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.a(intent);
        ArmsUtils.a(intent);
    }

    /**
     * Tracks the click, then branches on coupon type. Type 0 waits for the presenter's recharge
     * check, type 1 opens recharge directly, and type 2 opens the main page or a game page. Any
     * other type does nothing past tracking.
     */
    @Override
    public void onItemClick(View view, int position) {
        AbstractGrowingIO tracker = AbstractGrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        TrackingParamsFiller.fillCommonParams(this, obj);
        try {
            obj.put("Buff_coupons_id",voucherList.getDataList().get(position).getId());
            obj.put("Buff_game_id",voucherList.getDataList().get(position).getPfgameId());
            obj.put("Buff_game_name",voucherList.getDataList().get(position).getPfgamename());
            tracker.track("coupons_list_use_btn_clicks",obj);
            LogUtils.d("GrowIO","优惠券列表-去使用按钮-点击数");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Saved before the recharge check is sent, so onRechargeCheck can find this row.
        clickedPosition = position;
        if (voucherList.getDataList().get(position).getCouponType()==0){
            mPresenter.checkCanRecharge(voucherList.getDataList().get(position).getPlatformId(),voucherList.getDataList().get(position).getPfgameId());
        }else if (voucherList.getDataList().get(position).getCouponType()==1){
            Intent intent = new Intent(VoucherListActivity.this, RechargeActivity.class);
            intent.putExtra("sourceType",8);
            Bundle extras = new Bundle();
            RechargeInfoEntity rie = new RechargeInfoEntity();
            rie.setPfgameId(voucherList.getDataList().get(position).getPfgameId());
            rie.setPlatformId(voucherList.getDataList().get(position).getPlatformId());
            extras.putSerializable("recharge_info",rie);
            intent.putExtras(extras);
            startActivity(intent);
        }else if (voucherList.getDataList().get(position).getCouponType()==2){
            if (voucherList.getDataList().get(position).getPfgameId()==0){//no specific game: back to the main page
                launchActivity(new Intent(VoucherListActivity.this, MainActivity.class));
            }else {
                Intent intent = new Intent(VoucherListActivity.this, GameInfoActivity.class);
                // The game page is keyed by classifygameId, while the check on the line above uses
                // pfgameId.
                intent.putExtra("gameId", voucherList.getDataList().get(position).getClassifygameId());
                intent.putExtra("platformId", voucherList.getDataList().get(position).getPlatformId());
                startActivity(intent);
            }
        }

    }
}
