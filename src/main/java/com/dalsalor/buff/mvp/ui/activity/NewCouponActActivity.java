/*
 * Shows the coupon list for one game and lets a logged-in user claim a coupon, either directly or
 * through an account popup. On every resume it asks the presenter for the list for gameId, and
 * showCouponList rebuilds the adapter and shows or hides the empty view. A coupon click calls
 * receiveCoupon at once or opens the input popup, and the shared popupClickListener sends the
 * claim from either popup. handleGetCouponResult then opens the account list popup, or it stores
 * the account, sets a preference flag and reloads the list. couponId, couponType and fanAccount
 * are fields so that the later tracking calls can report the coupon that opened the popup.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.buff.R;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.utils.TrackUtils;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.feature.contract.ICouponView;
import com.dalsalor.buff.di.component.CouponComponent;
import com.dalsalor.buff.di.component.DaggerCouponComponent;
import com.dalsalor.compat_component.mvp.model.entity.CouponListResult;
import com.dalsalor.compat_component.mvp.model.entity.GetCouponReturnResult;
import com.dalsalor.buff.mvp.presenter.NewCouponActPresenter;
import com.dalsalor.buff.mvp.ui.adapter.CouponAdapter;
import com.dalsalor.buff.mvp.ui.view.AccountInputPopup;
import com.dalsalor.buff.mvp.ui.view.AccountListPopup;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.KeyboardUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.dalsalor.common.utils.SoftKeyBoardListener;
import com.dalsalor.common.utils.StringUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;

/**
 * ICouponView supplies the showCouponList and handleGetCouponResult callbacks, and
 * OnCouponItemClickListener supplies onCouponItemClick for the adapter.
 */
public class NewCouponActActivity extends BaseActivity<NewCouponActPresenter> implements ICouponView, CouponAdapter.OnCouponItemClickListener {
    @BindView(2131297830)
    TitleLayout titleLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Stays visible only while the last loaded list has zero items.
     */
    @BindView(R.id.ll_empty)
    public View ll_empty;

    @BindView(R.id.tv_empty)
    TextView tv_empty;

    CouponAdapter couponAdapter;

    public int gameId;
    public String gameName;

    /**
     * These are set only by showInputPopup and read by the tracking calls in popupClickListener
     * and handleGetCouponResult, so they hold the values of the last popup that was opened.
     */
    int couponId;
    String fanAccount;
    int couponType;

    /**
     * A new popup is built on every show, so these fields always refer to the most recent one.
     */
    AccountInputPopup accountInputPopup;
    AccountListPopup accountListPopup;

    /**
     * Both popups share this listener, and it dispatches on the id of the clicked button.
     */
    View.OnClickListener popupClickListener = v -> {
        switch (v.getId()){
            case R.id.btn_input_account:
                //输入Fan账号了
                if (StringUtil.isEmpty(accountInputPopup.getInputView().getText().toString())){
                    ToastUtils.show(this, "请输入游戏Fan账号");

                    TrackUtils.trackGetCoupon(
                            this,
                            gameId,
                            gameName,
                            couponId,
                            fanAccount,
                            couponType,
                            2,
                            2
                    );
                    return;
                }

                // The last argument, 0, tags a claim made with a typed account.
                // handleGetCouponResult tracks only when its type is 0.
                mPresenter.receiveCoupon(
                        couponId,
                        AppParamsUtils.getIMEI(),
                        accountInputPopup.getInputView().getText().toString(),
                        0
                );

                // Hides the keyboard that showInputPopup toggled open before the popup closes.
                KeyboardUtils.hideSoftKeyboard(this);
                accountInputPopup.dismiss();

                break;

            case R.id.btn_select_account:
                //选择Fan账号
                //判断是否已经选择了
                if (accountListPopup.getSelectedPosition() < 0){
                    ToastUtils.show(this, "请选择账号");
                    return;
                }

                // Claims with the username at the selected position of the popup's fan account
                // list, tagged 1.
                mPresenter.receiveCoupon(
                        couponId,
                        AppParamsUtils.getIMEI(),
                        accountListPopup.getAdapter().getData().getFanAccountList().get(accountListPopup.getSelectedPosition()).getUsername(),
                        1
                );

                accountListPopup.dismiss();

                break;
        }
    };

    /**
     * Updated by keyBoardChangeListener and read by the input popup's dismiss listener, which
     * toggles the soft input only while this is true.
     */
    boolean keyboardShown = false;

    SoftKeyBoardListener.OnSoftKeyBoardChangeListener keyBoardChangeListener = new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
        @Override
        public void keyBoardShow(int height) {
            keyboardShown = true;
        }

        @Override
        public void keyBoardHide(int height) {
            keyboardShown = false;
        }
    };

    public void goBack(){
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registers the listener so that keyboardShown follows the soft keyboard from the start.
        SoftKeyBoardListener.initListener(this, keyBoardChangeListener);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads the list on every resume, including a return from LoginActivity, after a 100 ms
        // delay on a Handler for the current thread's looper.
        new Handler().postDelayed(() -> {
            //请求数据
            mPresenter.loadCouponList(gameId);
        }, 100);
    }

    /**
     * gameId is the only extra. It is read back with a default of 0.
     */
    public static void start(Activity activity, int gameId){
        Intent intent = new Intent(activity, NewCouponActActivity.class);
        intent.putExtra("gameId", gameId);
        activity.startActivity(intent);
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(this, message);
    }

    @Override
    public void showLoading() {

    }



    /**
     * Builds the Dagger CouponComponent from the app component and this view, then injects this
     * activity.
     */
    @Override
    public void a(@NonNull AppComponent appComponent) {
        CouponComponent.Builder builder = DaggerCouponComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_newcoupon;
    }

    /**
     * Sets the empty-state text, titles the bar, wires back to goBack, and reads gameId, which
     * falls back to 0 when the extra is absent.
     */
    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        tv_empty.setText("暂无优惠券，请查看其他内容");
        titleLayout.setTitleText("优惠券");
        titleLayout.hideLine();
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                goBack();
            }

            @Override
            public void onClickRight1() {

            }

            @Override
            public void onClickRight2() {

            }

        });

        gameId = getIntent().getIntExtra("gameId", 0);
    }

    @Override
    public void showCouponList(CouponListResult result) {
        // Every load replaces the adapter and layout manager instead of updating the old adapter's
        // data.
        couponAdapter = new CouponAdapter(R.layout.item_coupon, result.getDataList(), this, this::onCouponItemClick);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(couponAdapter);
        // For example, a result with 0 items shows ll_empty, and one with 3 items hides it.
        if (result.getDataList().size() > 0 ){
            ll_empty.setVisibility(View.GONE);
        } else {
            ll_empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void handleGetCouponResult(GetCouponReturnResult result, int type, String account) {
        // Only claims tagged 0 are tracked here. A response code of 0 is tracked as 1, and any
        // other code is tracked as 2.
        if (type == 0){
            //统计
            TrackUtils.trackGetCoupon(
                    this,
                    gameId,
                    gameName,
                    couponId,
                    fanAccount,
                    couponType,
                    1,
                    result.getCode() == 0 ? 1 : 2
            );
        }

        if (result.getCode() == 0){
            // Status 3 with a non-empty fan account list opens the list popup. Status 3 with no
            // accounts only shows the message.
            if (result.getData().getStatus() == 3) {
                //需要弹出 列表
                if (result.getData().getFanAccountList() != null && result.getData().getFanAccountList().size() > 0) {
                    showAccountListPopup(result);
                }else {
                    ToastUtils.show(this, result.getMessage());
                }
            }else {
                // An empty account is not written, so any account stored earlier under this key is
                // kept.
                if (!StringUtil.isEmpty(account)){
                    PreferencesUtils.putString(this, "fan_coupon_success_account", account);
                }
                ToastUtils.show(this, result.getMessage());

                PreferencesUtils.putBoolean(this, "coupon_red", true);

                // Reloads so that the list reflects the coupon that was just claimed.
                mPresenter.loadCouponList(gameId);
            }
        } else {
            ToastUtils.show(this, result.getMessage());
        }
    }

    @Override
    public void onCouponItemClick(int couponId, int uidEnter, String accountTypeContent, int couponType) {
        TrackUtils.trackCouponClick(
                this,
                gameId,
                gameName,
                couponId,
                accountTypeContent,
                couponType
        );

        if (!AppParamsUtils.isLogin()){
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }

        // uidEnter 0 claims at once with an empty account and tag -1. Any other value opens the
        // input popup first.
        if (uidEnter == 0){
            //直接请求
            mPresenter.receiveCoupon(couponId, AppParamsUtils.getIMEI(), "", -1);
        }else {
            showInputPopup(couponId, accountTypeContent, couponType);
        }
    }

    /**
     * Saves the coupon context for tracking, centres the popup over the window through
     * titleLayout, and opens the keyboard. On dismiss, the keyboard is toggled again only if it is
     * still shown.
     */
    public void showInputPopup(int couponId, String fanAccount, int couponType){
        this.couponId = couponId;
        this.couponType = couponType;
        this.fanAccount = fanAccount;

        accountInputPopup = new AccountInputPopup(this,  popupClickListener);
        accountInputPopup.showAtLocation(titleLayout, Gravity.CENTER, 0,0);
        KeyboardUtils.toggleSoftInput(this);
        accountInputPopup.setOnDismissListener(() -> {
            if (keyboardShown)
            KeyboardUtils.toggleSoftInput(NewCouponActActivity.this);
        });
    }

    /**
     * The whole claim result is handed to the popup, and popupClickListener later reads the
     * selected account from the popup's adapter data.
     */
    public void showAccountListPopup(GetCouponReturnResult result){
        accountListPopup = new AccountListPopup(this, result, popupClickListener);
        accountListPopup.showAtLocation(titleLayout, Gravity.CENTER, 0,0);
    }
}
