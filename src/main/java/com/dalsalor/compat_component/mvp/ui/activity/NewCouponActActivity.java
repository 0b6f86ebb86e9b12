/*
 * Shows a game's coupon list and lets the user claim coupons, including fan coupons that need a
 * game account. The list loads 100 ms after each resume, either directly or through a check of a
 * pending claim, and is shown by showCouponList. A tap goes to onCouponAction, which claims plain
 * coupons at once and opens an account input popup for fan coupons. Claim results reach
 * showGetCouponResult, which may open an account choice popup. Both popups feed
 * CouponClickListener, which claims again with the typed or chosen account, and the selectedCoupon
 * fields carry the fan coupon's details between these steps.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.KeyboardUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.dalsalor.common.utils.SoftKeyBoardListener;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.di.component.DaggerNewCouponActComponent;
import com.dalsalor.compat_component.mvp.model.entity.CouponListResult;
import com.dalsalor.compat_component.mvp.model.entity.GetCouponReturnResult;
import com.dalsalor.compat_component.mvp.presenter.NewCouponActPresenter;
import com.dalsalor.compat_component.mvp.ui.adapter.CouponListAdapter;
import com.dalsalor.game_component.ui.activities.game_detail.CallbackRouter;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.jess.arms.base.BaseActivity;

import org.json.JSONObject;

import app.mvp.contract.NewCouponActView;
import com.jess.arms.di.component.AppComponent;
import app.popup2.CouponAccountPopup;
import app.popup2.FanCouponPopup;
import com.alibaba.android.arouter.launcher.ARouter;
import app.sdk.EventTracker;
import app.sdk.SdkHelper;

/**
 * Fan领取优惠券
 */
@Route(path = "/voucher_compat/game_voucher")
public class NewCouponActActivity extends BaseActivity<NewCouponActPresenter> implements NewCouponActView, CouponListAdapter.CouponActionListener {

    /**
     * Compared with the type passed to showGetCouponResult; only this type sends the claim result
     * event.
     */
    public static final int DEFAULT_TYPE = 0;
    /**
     * Passed to the list loads, to the pending claim check and to the tracking events.
     */
    @Autowired(name = "gameId")
    public int gameId;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(7880)
    TitleLayout titleLayout;
    @BindView(R2.id.ll_empty)
    public View ll_empty;
    @BindView(R2.id.tv_empty)
    TextView tv_empty;
    public CouponListAdapter couponAdapter;
    public CouponAccountPopup fanAccountDialog; // 选择fan账号弹窗
    public FanCouponPopup couponInputDialog; // fan输入弹窗
    /**
     * One instance serves both popups and tells them apart by the clicked view's id.
     */
    public final CouponClickListener couponClickListener = new CouponClickListener();


    /**
     * Set only when a fan coupon is tapped; read by the popup claim, by the tracking events and by
     * the pending claim check in onResume.
     */
    public int selectedCouponId;
    public int selectedCouponType;
    public String selectedCouponName;
    /**
     * onResume clears this before the pending claim check runs, so one flag gives one check.
     */
    public boolean hasPendingReceive = false;
    /**
     * Kept by the soft keyboard listener and read by the input popup's dismiss listener, because
     * toggleSoftInput would open a hidden keyboard instead of closing it.
     */
    public boolean keyboardShown = false;

    @Override
    public int J2(Bundle savedInstanceState) {
        return R.layout.activity_new_coupon;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields; code that touches titleLayout, tv_empty, ll_empty or
        // recyclerView depends on this binding.
        ButterKnife.bind(this);
        SoftKeyBoardListener.initListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                keyboardShown = true;
            }

            @Override
            public void keyBoardHide(int height) {
                keyboardShown = false;
            }
        });
    }

    @Override
    public void R() {
        // Injects the ARouter autowired fields. gameId is then read from the intent again with 0
        // as the default, so it ends up as the extra, or 0 when the extra is missing.
        ARouter.getInstance().inject(this);
        tv_empty.setText("暂无优惠券，请查看其他内容");
        titleLayout.setTitleText("优惠券");
        titleLayout.hideLine();
        titleLayout.setOnTitleListener(new NewCouponTitleListener(NewCouponActActivity.this));
        gameId = getIntent().getIntExtra("gameId", 0);
    }

    // 在 Activity 的生命周期中处理待领取的优惠券
    @Override
    public void onResume() {
        super.onResume();

        // Runs 100 ms after resume and loads the list (the check of a pending claim loads it too).
        new Handler().postDelayed(() -> {
            // A pending claim takes priority over a plain reload. Clearing the flag first keeps a
            // later resume from running the same check again.
            if (hasPendingReceive) {
                hasPendingReceive = false;
                e.checkReceiveCouponInfoOnBack(this, gameId, selectedCouponId, selectedCouponName, selectedCouponType);
            } else {
                e.loadCouponList(gameId);
            }
        }, 100);
    }


    /**
     * Builds the Dagger component from the app component with this activity as the view, then
     * injects this activity's dependencies.
     */
    @Override
    public void x2(AppComponent appComponent) {
        DaggerNewCouponActComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void showCouponList(CouponListResult couponListResult) {
        // Each call sets a new adapter and a new layout manager, so the whole list is rebuilt
        // rather than updated.
        couponAdapter = new CouponListAdapter(couponListResult.getDataList(), this, new CallbackRouter(14, this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(couponAdapter);
        // An empty list shows ll_empty with the text set in R(); one or more items hide it.
        if (couponListResult.getDataList().size() > 0) {
            ll_empty.setVisibility(View.GONE);
        } else {
            ll_empty.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void showCouponError(String msg) {
        SdkHelper.showToast(0, msg, this);
    }


    /**
     * Does nothing; no loading indicator is shown.
     */
    @Override
    public void showCouponLoading() {

    }


    @Override
    public void onCouponAction(int couponId, int isFan, int couponType, String couponName) {
        // The click event is logged before the login check, so clicks by logged-out users are
        // counted too.
        int gameId_ = gameId;
        AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
        JSONObject jsonObject = new JSONObject();
        TrackingParamsFiller.fillCommonParams(this, jsonObject);
        try {
            jsonObject.put("Buff_coupons_id", couponId);
            jsonObject.put("Buff_coupon_name", couponName);
            jsonObject.put("Buff_coupon_type", couponType);
            jsonObject.put("Buff_classified_id", gameId_);
            // JSONObject.put with a null value removes the key, so Buff_classifed_name is never
            // sent.
            jsonObject.put("Buff_classifed_name", null);
            instance.track("d20200602_info_yhq_lqyh_click", jsonObject);
            LogUtils.d("GrowIO", "游戏详情页-优惠券页-领取优惠券-点击数");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Logged-out users are sent to LoginActivity and nothing is claimed.
        if (!AppParamsUtils.isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        // An isFan of 0 claims at once with -1 as the second argument and no account; any other
        // value starts the fan account flow.
        if (isFan == 0) {
            //不是fan优惠券，直接领取
            e.claimCoupon(couponId, -1, AppParamsUtils.getIMEI(), "");
        } else {
            //Fan优惠券，直接弹出填写账号弹窗
            selectedCouponId = couponId;
            selectedCouponType = couponType;
            this.selectedCouponName = couponName;
            couponInputDialog = new FanCouponPopup(this, couponClickListener);
            couponInputDialog.showAtLocation(titleLayout, Gravity.CENTER, 0, 0);
            // Opens the keyboard for the popup's account field.
            KeyboardUtils.toggleSoftInput(this);
            // 添加关闭键盘的监听
            couponInputDialog.setOnDismissListener(new NewCouponActDismissKeyboardListener(NewCouponActActivity.this));
        }
    }


    @Override
    public void showGetCouponResult(GetCouponReturnResult getCouponReturnResult, int type, String accountStr) {
        // The event's last value is 1 when the result code is 0 and 2 otherwise.
        if (type == DEFAULT_TYPE) {
            EventTracker.trackCouponEvent(this, gameId, selectedCouponId, selectedCouponName, selectedCouponType, 1, getCouponReturnResult.getCode() == 0 ? 1 : 2);
        }
        if (getCouponReturnResult.getCode() == 0) {
            // Status 3 with a non-empty fan account list opens the account choice popup, whose
            // confirm click comes back to CouponClickListener; status 3 with no accounts only
            // shows the message.
            if (getCouponReturnResult.getData().getStatus() == 3) {
                if (getCouponReturnResult.getData().getFanAccountList() != null && getCouponReturnResult.getData().getFanAccountList().size() > 0) {
                    //去选择fan账号
                    fanAccountDialog = new CouponAccountPopup(this, getCouponReturnResult, couponClickListener);
                    fanAccountDialog.showAtLocation(titleLayout, Gravity.CENTER, 0, 0);
                } else {
                    //啥都没有往回抛
                    SdkHelper.showToast(0, getCouponReturnResult.getMessage(), this);
                }
            } else {
                //领取成功
                if (!StringUtil.isEmpty(accountStr)) { // 保存Fan账号
                    PreferencesUtils.putString(this, "fan_coupon_success_account", accountStr);
                }
                SdkHelper.showToast(0, getCouponReturnResult.getMessage(), this);
                // Sets the "coupon_red" preference to true on each successful claim.
                PreferencesUtils.putBoolean(this, "coupon_red", true);
                //刷新列表
                e.loadCouponList(gameId);
            }
        } else {
            SdkHelper.showToast(0, getCouponReturnResult.getMessage(), this);
        }
    }

    /**
     * Handles the confirm buttons of both popups. Each branch reads the popup field that
     * onCouponAction or showGetCouponResult set before showing that popup.
     */
    public class CouponClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.btn_close) {
                //Fan 优惠券输入点击确定
                if (android.support.v4.media.c_2.y(couponInputDialog.accountInput)) {
                    SdkHelper.showToast(0, "请输入游戏Fan账号", NewCouponActActivity.this);
                    EventTracker.trackCouponEvent(NewCouponActActivity.this, gameId, selectedCouponId, selectedCouponName, selectedCouponType, 2, 2);
                } else {
                    // Claims with 0 as the second argument and the typed text, then hides the
                    // keyboard and closes the popup.
                    e.claimCoupon(selectedCouponId, 0, AppParamsUtils.getIMEI(), couponInputDialog.accountInput.getText().toString());
                    KeyboardUtils.hideSoftKeyboard(NewCouponActActivity.this);
                    couponInputDialog.dismiss();
                }
            } else if (v.getId() == R.id.tv_close) {
                //获得了一个跳转先了的fan账号
                if (fanAccountDialog.accountAdapter.selectedPosition < 0) {
                    SdkHelper.showToast(0, "请选择账号", NewCouponActActivity.this);
                } else {
                    // Claims with 1 as the second argument and the username at the chosen position
                    // in the result that opened this popup.
                    e.claimCoupon(selectedCouponId, 1, AppParamsUtils.getIMEI(),
                            fanAccountDialog.couponResult.getData().getFanAccountList().get(fanAccountDialog.accountAdapter.selectedPosition).getUsername());
                    fanAccountDialog.dismiss();
                }
            }
        }
    }
}
