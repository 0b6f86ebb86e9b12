/*
 * Screen where a user imports game fan accounts tied to their phone number. R() builds the list
 * and its adapter, asks the presenter to load user info and sends a browse tracking event.
 * showFanUserInfo then starts two requests. One result lands in showFanListB, which fills the
 * on-screen list and count. The other lands in showFanListA, which only stores it in fanUserList.
 * The bottom button reads fanUserList: it opens a popup of importable accounts, or shows a notice
 * when there are none.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.utils.ConfirmPopupUtils;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.buff.mvp.model.entity.FanUserListResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.dalsalor.compat_component.mvp.presenter.AccBindFanListConsumer;
import com.dalsalor.compat_component.mvp.presenter.AccBindFanListErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.AccBindFanPresenter;
import com.dalsalor.compat_component.mvp.presenter.FanListConsumer;
import com.dalsalor.compat_component.mvp.presenter.FanListErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.compat_component.mvp.ui.adapter.AccBindFanAdapter;
import com.dalsalor.compat_component.mvp.ui.adapter.AccBindFanPopAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.HashMap;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import app.mvp.contract.AccBindFanContract;
import app.mvp.contract.AccBindFanView;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import com.jess.arms.di.component.AppComponent;
import module.AccBindFanModule;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.sdk.EventTracker;
import app.sdk.SdkHelper;
import app.inject.factory.AccountModelFactory;
import app.inject.factory.AccountSellRecordCacheFactory;
import com.dalsalor.compat_component.mvp.model.ModelProviderFactory;
import com.dalsalor.compat_component.mvp.presenter.PresenterFactory2;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;

//用户手机号绑定fan账号

@Route(path = "/user_compat/bind_fan_account")
public class AccBindFanActivity extends BuffBaseActivity<AccBindFanPresenter> implements AccBindFanView {
    @BindView(7875)
    TitleLayout titleLayout;
    @BindView(6159)
    Button bt_bottom;

    /**
     * Adapter for the on-screen bound-account list. It is created in R() and refilled by
     * showFanListB.
     */
    public AccBindFanAdapter adapter;

    /**
     * popupWindow and v are created on the first popup and reused on every later tap.
     */
    public PopupWindow popupWindow;
    public View v;

    //当前用户的 可授权游戏账号信息
    public FanUserListResult fanUserList;

    /**
     * Handles the bottom button.
     */
    @OnClick({6159})
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Nothing has been stored yet, so the tap is ignored and no tracking is sent.
        if (fanUserList == null) {
            return;
        }
        EventTracker.trackBindClick(this, false);
        // A non-empty list opens the popup and records result 0. A null or empty list records
        // result 1 and shows a notice that has only a close button.
        if (fanUserList.getDataList() != null && fanUserList.getDataList().size() > 0) {
            showAllFanAccount(fanUserList);
            EventTracker.trackBindResult(0, this);
        } else {
            EventTracker.trackBindResult(1, this);
            ConfirmPopupUtils.showButtonPopup(this, "暂无可导入的游戏fan账号，请在游戏fan账号绑定buff密保手机号",
                    titleLayout, new NoOpDialogListener(), "", "关闭", "");
        }
    }


    /**
     * Reuses the inflated view and the window, but builds a fresh list adapter on each call, so
     * the popup always shows the accounts passed in.
     */
    private void showAllFanAccount(FanUserListResult fanUserListResult) {
        //展示可授权的游戏fan账号列表
        if (v == null)
            v = LayoutInflater.from(this).inflate(R.layout.pop_bind_yxf_account, null);
        if (popupWindow == null)
            popupWindow = new PopupWindow(v, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT, true);

        android.support.v4.media.c_2.t(popupWindow);

        // A focusable window filling the screen that accepts touches both inside and outside its
        // content.
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);

        RecyclerView rv_list = v.findViewById(R.id.rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        AccBindFanPopAdapter adapter = new AccBindFanPopAdapter(this);
        // Accounts are set before the adapter is attached, so the first draw already shows them.
        adapter.fanUsers = fanUserListResult.getDataList();
        adapter.notifyDataSetChanged();
        rv_list.setAdapter(adapter);

        Button bt_left = v.findViewById(R.id.bt_left);
        Button bt_right = v.findViewById(R.id.bt_right);

        TextView tv_phone = v.findViewById(R.id.tv_phone);
        // Shows the phone number stored in app parameters.
        tv_phone.setText(AppParamsUtils.getPhone());

        // The left and right button listeners both receive this activity; the right one handles
        // authorization.
        bt_left.setOnClickListener(new AccBindDismissClickListener(this));

        //绑定授权
        bt_right.setOnClickListener(new AccBindFanClickListener(this));

        // A destroyed activity can no longer host a popup window, so showing is skipped. The
        // VdsAgent call repeats the show for analytics.
        if (!isDestroyed()) {
            popupWindow.showAtLocation(titleLayout, Gravity.CENTER, 0, 0);//显示弹窗
            VdsAgent.showAtLocation(popupWindow, titleLayout, Gravity.CENTER, 0, 0);
        }

    }

    /**
     * Starts two independent requests, the fan accounts bound to the user (the screen's list) and
     * the fan accounts that can be authorized (the import popup's). Both deliver results on the
     * main thread through their consumers. The visibility below comes from cached user data, not
     * from these responses.
     */
    @Override
    public final void showFanUserInfo(UserInfoResult data) {
        // Each request gets an empty map filled with the common parameters, and both run on the
        // same IO scheduler.
        AccBindFanPresenter presenter = this.e;
        HashMap map = new HashMap<>();
        AccBindFanContract model = presenter.b;
        BasePresenter.addCommonParams(map);
        Observable bindFanObservable = model.requestOrderA(map);
        Scheduler ioScheduler = Schedulers.io();
        android.support.v4.media.a_2.o(2, 0, bindFanObservable.subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new FanListConsumer(presenter), new FanListErrorConsumer(presenter));
        //获取fan账号 可授权的游戏账号
        AccBindFanPresenter fanPresenter = this.e;
        HashMap fanMap = new HashMap<>();
        AccBindFanContract fanModel = fanPresenter.b;
        BasePresenter.addCommonParams(fanMap);
        android.support.v4.media.a_2.o(2, 0, fanModel.getFanUserList(fanMap).subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new AccBindFanListConsumer(fanPresenter), new AccBindFanListErrorConsumer(fanPresenter));

        // Without cached user data, the layout keeps its default visibility.
        if (AppParamsUtils.getUserData() == null) {
            return;
        }

        // State 1 shows the list and hides the placeholder; state 2 does the opposite. Any other
        // value leaves both views as they are.
        if (AppParamsUtils.getUserData().getFanUserState() == 1) {
            rl_none.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(rl_none, View.GONE);
            ll_list.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(ll_list, View.VISIBLE);
        } else if (AppParamsUtils.getUserData().getFanUserState() == 2) {
            rl_none.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(rl_none, View.VISIBLE);
            ll_list.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(ll_list, View.GONE);
        }

    }

    /**
     * Every presenter message is shown as a toast on the application context.
     */
    @Override
    public final void showMessage(String error) {
        SdkHelper.showToast(0, error, getApplicationContext());
    }

    /**
     * Only stores the result. Nothing is drawn here; onClick reads it later to decide between the
     * popup and the notice.
     */
    @Override
    public final void showFanListA(FanUserListResult fanUsers) {
        //一开始获取的所有游戏账号
        fanUserList = fanUsers;
    }

    @Override
    public final void showFanListB(FanUserListResult fanUsers) {
        //当前用户绑定的游戏账户
        if (fanUsers == null) {
            // A null result leaves the current list and count untouched.
            return;
        }
        // An empty list shows ll_empty; otherwise ll_empty is hidden. The count follows the list
        // size, so three accounts give "（3）". A null list inside a non-null result changes
        // nothing.
        if (fanUsers.getDataList() != null) {
            if (fanUsers.getDataList().size() == 0) {
                ll_empty.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(ll_empty, View.VISIBLE);
            } else {
                ll_empty.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(ll_empty, View.GONE);
            }
            adapter.fanUsers = fanUsers.getDataList();
            adapter.notifyDataSetChanged();

            tv_num.setText("已授权导入游戏fan账号 （" + fanUsers.getDataList().size() + "）");
        }
    }

    /**
     * Despite its name, this ends the session. It posts a login_out event, clears login data and
     * tells the user to log in again.
     */
    @Override
    public final void hideFanLoading() {
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(this);
        SdkHelper.showToast(0, "您的登录信息已失效，请重新登录!", this);
        Intent intent = new Intent(AccBindFanActivity.this, MainActivity.class);
    }

    @BindView(6977)
    LinearLayout ll_father_out;
    @BindView(7566)
    RelativeLayout rl_none;
    @BindView(7015)
    LinearLayout ll_list;
    @BindView(8302)
    TextView tv_num;
    @BindView(6967)
    LinearLayout ll_empty;
    @BindView(7648)
    RecyclerView rv_list;

    /**
     * Builds the presenter by hand. The module wraps this activity as the view, and each provider
     * is wrapped in DoubleCheck so it is created only once before the presenter is read from its
     * own provider.
     */
    @Override
    public final void x2(AppComponent appComponent) {
        AccBindFanModule module = new AccBindFanModule(this);
        RepositoryManagerProvider repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        Provider modelImplProvider = DoubleCheck.provider(new ModelProviderFactory(repositoryManagerProvider, 0));
        Provider modelProvider = DoubleCheck.provider(new AccountModelFactory(module, modelImplProvider, 0));
        Provider viewProvider = DoubleCheck.provider(new AccountSellRecordCacheFactory(0, module));
        RxErrorHandlerProvider rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent);
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManagerProvider = new AppManagerProvider(appComponent);
        e = (AccBindFanPresenter) DoubleCheck.provider(new PresenterFactory2(modelProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, 0)).get();
    }

    /**
     * Layout inflated for this screen.
     */
    @Override
    public final int J2(Bundle savedInstanceState) {
        return R.layout.activity_acc_bind_fan;
    }

    /**
     * Runs after the layout is bound. Density and status bar are set first, then the title and the
     * list. The adapter exists before loadUserInfo is called because showFanListB writes into it.
     */
    @Override
    public final void R() {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);

        titleLayout.setTitleText("账号绑定");
        titleLayout.setOnTitleListener(new AccBindFanTitleListener(this));

        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_list.setLayoutManager(manager);

        adapter = new AccBindFanAdapter(this);
        rv_list.setAdapter(adapter);
        e.loadUserInfo();
        // Without user data, the tracking event is skipped.
        if (AppParamsUtils.getUserData() == null)
            return;
        int fanState = AppParamsUtils.getUserData().getFanUserState();
        //授权状态 bit 1=已授权，0=未授权
        int isAuthor = (fanState == 1) ? 1 : 0;

        //绑定游戏fan账号个数
        int fanNumber = AppParamsUtils.getUserData().getFanUserNumber();

        AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        TrackingParamsFiller.fillCommonParams(this, obj);
        // A JSON failure is printed and the event is not sent.
        try {
            obj.put("is_bind", isAuthor);
            obj.put("bind_num", fanNumber);
            growingIO.track("user_center_bind_browse_num", obj);
            LogUtils.d("GrowIO", "个人中心个人资料账号绑定入口点击数");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
