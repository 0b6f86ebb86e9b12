/*
 * Account-binding screen for importing game fan accounts. initData sets up the bound-account list
 * and asks the presenter for user info; showUserInfo stores it, requests the fan lists and picks
 * between the bound list and the "none" panel. Presenter results come back through
 * showFanUserList, which fills the visible list and count, and setFanUserList, which only stores
 * the list of importable accounts. The bottom button reads that stored list to show either a tip
 * dialog or a popup whose confirm button asks the presenter to bind.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.DialogCallback;
import com.dalsalor.buff.app.utils.DialogUtils;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.app.utils.TrackUtils;
import com.dalsalor.buff.app.utils.UserInfoCache;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.module.contract.AccBindFanView;
import com.dalsalor.buff.di.component.DaggerAccBindFanComponent;
import com.dalsalor.buff.di.module.AccBindFanModule;
import com.dalsalor.buff.mvp.model.entity.FanUserListResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.dalsalor.buff.mvp.presenter.AccBindFanPresenter;
import com.dalsalor.buff.mvp.ui.adapter.AccBindFanAdapter;
import com.dalsalor.buff.mvp.ui.adapter.AccBindFanPopAdapter;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.EventBus;

public class AccBindFanActivity extends BuffBaseActivity<AccBindFanPresenter> implements AccBindFanView {

    @BindView(R.id.bt_bottom)
    Button bt_bottom;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;


    @BindView(R.id.rl_none)
    RelativeLayout rl_none;
    @BindView(R.id.ll_list)
    LinearLayout ll_list;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.ll_father_out)
    LinearLayout ll_father_out;



    LinearLayoutManager layoutManager;

    /**
     * Adapter for the bound accounts on the main screen, filled by showFanUserList.
     */
    AccBindFanAdapter fanAdapter;//适配器

    /**
     * Inflated once on first use and kept, along with popupWindow, for every later showing.
     */
    View popupView;

    PopupWindow popupWindow;

    /**
     * Importable accounts stored by setFanUserList; null until the presenter delivers them.
     */
    FanUserListResult fanUserList;


    @OnClick(R.id.bt_bottom)
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()){
            case R.id.bt_bottom:
                // Before the list arrives, a tap does nothing and sends no tracking event.
                if(fanUserList == null){
                    return;
                }
                // Every tap that gets past the null check is tracked as a non-confirm click. The
                // result is then tracked as 1 when nothing can be imported and 0 when the popup
                // opens.
                TrackUtils.trackFanImportClick(this, false);
                // A null or empty list shows a tip dialog with only a close button, and its
                // callbacks do nothing.
                if(fanUserList.getDataList() == null || fanUserList.getDataList().size() <= 0){
                    TrackUtils.trackFanImportResult(this,1);
                    DialogUtils.showTipDialog(this, "暂无可导入的游戏fan账号，请在游戏fan账号绑定buff密保手机号", titleLayout, new DialogCallback() {
                        @Override
                        public void onConfirm() {
                        }
                        @Override
                        public void onCancel() {

                        }
                    },"","关闭","");

                }else{
                    showFanPopup(fanUserList);
                    TrackUtils.trackFanImportResult(this,0);
                }
                break;
        }
    }

    /**
     * The view and window are reused, but each call makes a new adapter for the current list and
     * sets new cancel and confirm listeners.
     */
    public void showFanPopup(FanUserListResult fanUserList){
        if(popupView == null){
            popupView = LayoutInflater.from(this).inflate(R.layout.pop_fan,null);
        }
        if(popupWindow == null){
            popupWindow = new PopupWindow(popupView,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true);
        }

        // Setting a background together with outside-touchable lets a tap outside the popup close
        // it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        RecyclerView rv_view = (RecyclerView) popupView.findViewById(R.id.rv_list);
        rv_view.setLayoutManager(new LinearLayoutManager(this));
        AccBindFanPopAdapter fanPopAdapter = new AccBindFanPopAdapter(this);
        fanPopAdapter.setDataList(fanUserList.getDataList());
        rv_view.setAdapter(fanPopAdapter);

        Button bt_cancel = (Button) popupView.findViewById(R.id.bt_cancel);
        Button bt_confirm = (Button) popupView.findViewById(R.id.bt_confirm);

        TextView tv_phone = (TextView) popupView.findViewById(R.id.tv_phone);

        tv_phone.setText(AppParamsUtils.getPhone());

        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                popupWindow.dismiss();
            }
        });

        bt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The popup is closed before the presenter's bindAccount runs, and then the click
                // is tracked as a confirm.
                popupWindow.dismiss();
                ((AccBindFanPresenter) mPresenter).bindAccount(AccBindFanActivity.this);
                TrackUtils.trackFanImportClick(AccBindFanActivity.this, true);
            }
        });

        // isDestroyed exists only from API 17, so older versions go straight to showing; newer
        // ones skip showing when the activity is already destroyed.
        if (Build.VERSION.SDK_INT >= 17) {
            if (isDestroyed()) {
                return;
            }
        }

        // The popup is anchored to the title bar only to get a window; it is centred and fills the
        // screen.
        popupWindow.showAtLocation(titleLayout, Gravity.CENTER,0,0);
        VdsAgent.showAtLocation(popupWindow, titleLayout, Gravity.CENTER, 0, 0);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_acc_fan;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, -1);

        fanAdapter = new AccBindFanAdapter(this);
        titleLayout.setTitleText("账号绑定");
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
        layoutManager = new LinearLayoutManager(this);
        rv_list.setLayoutManager(layoutManager);
        rv_list.setAdapter(fanAdapter);//适配器

        // The fan-list requests are made later, from showUserInfo, once this call returns user
        // info.
        mPresenter.getUserInfo();

        //fan账号授权状态
        if(AppParamsUtils.getUserData() == null){
            return;
        }
        // Tracks the page view with state 1 when the fan user state is 1 and 0 for any other state
        // (for example 2 gives 0), plus the fan account count.
        TrackUtils.trackFanBindPage(this,(AppParamsUtils.getUserData().getFanUserState() != 1)? 0: 1, AppParamsUtils.getUserData().getFanUserNumber());
    }

    public void launchIntent(@NonNull Intent intent) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAccBindFanComponent.Builder builder = DaggerAccBindFanComponent.builder();
        builder.appComponent(appComponent);
        builder.accBindFanModule(new AccBindFanModule(this));
        builder.build().inject(this);
    }

    @Override
    public void showMessage(String message) {
        // Shows each presenter message as a toast on the application context.
        ToastUtil.showToast(getApplicationContext(),message);
    }



    @Override
    public void showUserInfo(UserInfoResult data) {
        // The user info is saved before the two fan-list requests are made.
        UserInfoCache.UserInfoStore.save(data);
        mPresenter.getFanUserList();
        mPresenter.getBindFanList();
        if(AppParamsUtils.getUserData() == null){
            return;
        }
        // State 1 shows the list and hides the "none" panel, state 2 does the opposite, and any
        // other value leaves both as they are.
        if(AppParamsUtils.getUserData().getFanUserState() == 1){
            rl_none.setVisibility(android.view.View.GONE);
            VdsAgent.onSetViewVisibility(rl_none, android.view.View.GONE);
            ll_list.setVisibility(android.view.View.VISIBLE);
            VdsAgent.onSetViewVisibility(ll_list, android.view.View.VISIBLE);
        }else if(AppParamsUtils.getUserData().getFanUserState() == 2){
            rl_none.setVisibility(android.view.View.VISIBLE);
            VdsAgent.onSetViewVisibility(rl_none, android.view.View.VISIBLE);
            ll_list.setVisibility(android.view.View.GONE);
            VdsAgent.onSetViewVisibility(ll_list, android.view.View.GONE);
        }
    }

    @Override
    public void showFanUserList(FanUserListResult data) {
        // A null result or list leaves the screen unchanged.
        if(data == null || data.getDataList() == null){
            return;
        }

        if(data.getDataList().size() == 0){
            ll_empty.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(ll_empty, View.VISIBLE);
        }else{
            ll_empty.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(ll_empty, View.GONE);
        }

        // The adapter gets the list before the count text is set. With three accounts the text
        // ends in "（3）".
        fanAdapter.setDataList(data.getDataList());

        tv_num.setText("已授权导入游戏fan账号 （"+data.getDataList().size()+"）");
    }

    /**
     * Only stores the list; nothing on screen changes until the bottom button is tapped.
     */
    @Override
    public void setFanUserList(FanUserListResult fanUserList) {
        this.fanUserList = fanUserList;
    }

    /**
     * Posts a "login_out" event, clears the login through AppParamsUtils, shows a toast and passes
     * an intent for MainActivity to launchIntent.
     */
    @Override
    public void onLoginExpired() {
        EventBus.getDefault().post("login_out","login_out");
        AppParamsUtils.loginOut(this);
        ToastUtil.showToast(this, "您的登录信息已失效，请重新登录!");
        launchIntent(new Intent(this, MainActivity.class));
    }
}
