/*
 * Builds the contact-us screen from either a locally cached service list or a server request.
 * initView reads the cached JSON under "service_list_cache". When its getSpecialWhitelistPhone
 * flag is 1, only the cached rows are shown and the server-fed sections are hidden. Otherwise the
 * presenter's model requests the user's service info, and the result goes to
 * UserServiceResultConsumer. showService fills the phone and group rows, the cached rows and the
 * dynamic getQq and getWeChat rows, and stores the response in `service`. The click handlers read
 * `service` later, so they only work after showService has run.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.PermissionUtil;
import com.dalsalor.common.utils.PreferencesUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common_component.utils.permission.Permission;
import com.dalsalor.common.utils.KeyboardUtils;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.utils.InstallOrDialTask;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.RebateModelFactory;
import com.dalsalor.compat_component.mvp.model.entity.ServiceListResult;
import com.dalsalor.buff.mvp.model.entity.UserServiceResult;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.compat_component.mvp.presenter.GetPhoneErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.PresenterFactory;
import com.dalsalor.compat_component.mvp.presenter.ServicePresenter;
import com.dalsalor.compat_component.mvp.presenter.UserServiceResultConsumer;
import com.google.gson.Gson;

import io.reactivex.schedulers.Schedulers;
import com.jess.arms.di.component.AppComponent;
import app.mvp.contract.ServiceContract;
import app.mvp.contract.ServiceView;
import dagger.internal.DoubleCheck;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.jess.arms.utils.ArmsUtils;
import app.sdk.SdkHelper;

import java.util.HashMap;
import java.util.List;

import javax.inject.Provider;

import org.simple.eventbus.EventBus;
import app.inject.factory.MarketModelFactory;
import app.inject.factory.ServiceModule;
import app.inject.factory.ProvisionSwitchT;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;

@Route(path = "/user_compat/contact_us")
public class ServiceActivity extends BuffBaseActivity<ServicePresenter> implements ServiceView {

    @BindView(6080)
    ImageView arrow;
    @BindView(6081)
    TextView arrow_tv;
    @BindView(6066)
    LinearLayout all_com_item;

    @BindView(7595)
    RelativeLayout mGroupLayout;

    @BindView(7596)
    RelativeLayout mPhoneLayout;

    @BindView(8480)
    TextView mGroupTv;

    @BindView(8482)
    TextView mPhoneTv;

    @BindView(7033)
    LinearLayout llOtherContact;

    @BindView(6067)
    LinearLayout all_com_item_top;

    @BindView(7875)
    TitleLayout titleLayout;

    /**
     * Set only by showService. It stays null until that runs, and it stays null for the whole
     * visit in the cached-only path, because no request is made there. onViewClicked checks it
     * before it reads the group or phone.
     */
    public UserServiceResult.Service service;
    /**
     * Starts false, so in the server path the collapsible contact list is hidden on first display.
     * Only the ll_other click flips it.
     */
    public boolean allExpanded = false;

    @Override
    public final int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_service;
    }

    @Override
    public final void injectComponent(AppComponent appComponent) {
        //通过 Dagger 工厂创建 Presenter
        ServiceModule activityModule = new ServiceModule(this);
        // Wires the presenter by hand. The repository, Gson and Application providers feed the
        // model factory. Each factory is wrapped in DoubleCheck, so each provider creates its
        // instance once and then returns the cached one. The final get() builds the presenter from
        // model, view, error handler, image loader and app manager. initView reads
        // mPresenter.mModel, so mPresenter must be set before initView runs.
        RepositoryManagerProvider repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        GsonProvider gsonProvider = new GsonProvider(appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent);
        Provider modelProvider = DoubleCheck.provider(new RebateModelFactory(repositoryManagerProvider, gsonProvider,
                applicationProvider, 19));
        Provider provideModelProvider = DoubleCheck.provider(new MarketModelFactory(activityModule, modelProvider, 22));
        Provider provideViewProvider = DoubleCheck.provider(new ProvisionSwitchT(23, activityModule));
        RxErrorHandlerProvider rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManagerProvider = new AppManagerProvider(appComponent);
        mPresenter = (ServicePresenter) DoubleCheck.provider(new PresenterFactory(provideModelProvider,
                provideViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider,
                appManagerProvider, 19)).get();
    }

    @Override
    public final void initView() {
        // Stays 0 unless the cache exists, parses to a non-null result and its whitelist flag
        // equals exactly 1. A value of 0 selects the server-request path below.
        int meizuphone = 0;
        ScreenTools.setCustomDensity(ServiceActivity.this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        titleLayout.setTitleText(getResources().getString(R.string.recharge_record_bt2_new));
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                // Closes the soft keyboard before finishing, so it does not stay open over the
                // previous screen.
                KeyboardUtils.hideSoftInput(ServiceActivity.this);
                finish();
            }

            @Override
            public void onClickRight1() {
            }

            @Override
            public void onClickRight2() {
            }
        });

        // Despite its name, this holds the whole cached JSON document and not a key. A missing or
        // empty string skips parsing and leaves meizuphone at 0.
        String cacheKey = PreferencesUtils.getString(ServiceActivity.this, "service_list_cache");
        if (!TextUtils.isEmpty(cacheKey)) {
            Gson gson = new Gson();
            ServiceListResult servicearr = gson.fromJson(cacheKey, ServiceListResult.class);
            if (servicearr != null) {
                if (1 == servicearr.getSpecialWhitelistPhone()) {
                    meizuphone = 1;
                } else {
                    meizuphone = 0;
                }
            }
        }

        // Non-zero means cached-only mode. The cached rows are added, both server-fed sections are
        // hidden and no request is sent, so `service` stays null.
        if (meizuphone != 0) {
            addCachedServiceItems();
            llOtherContact.setVisibility(View.GONE);
            all_com_item.setVisibility(View.GONE);
        } else {
            ServicePresenter presenter = mPresenter;
            // The request body carries the user id, plus whatever BasePresenter.addCommonParams
            // adds to the same map before the call.
            HashMap<String, Object> map = new HashMap<>();
            map.put("userid", AppParamsUtils.getUserid());
            ServiceContract model = presenter.mModel;
            BasePresenter.addCommonParams(map);
            // getUserService is subscribed on the io scheduler and observed on the Android main
            // thread, so the consumers run where they can touch views. UserServiceResultConsumer
            // gets the presenter, and GetPhoneErrorConsumer takes errors.
            android.support.v4.media.a_2.o(2, 0, model.getUserService(map).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()))
                    .subscribe(new UserServiceResultConsumer(presenter), new GetPhoneErrorConsumer());
            // Applies the collapsed state right away, so all_com_item starts hidden while the
            // request is in flight.
            setAllContactExpanded(allExpanded);
        }
    }

    /**
     * 添加本地缓存的客服类型数据
     */
    public final void addCachedServiceItems() {
        // Re-reads the cache instead of reusing the parse from initView. An empty cache yields a
        // fresh ServiceListResult, and a null or empty getRecList adds nothing. Each call appends
        // rows without clearing all_com_item_top, and showService calls it too.
        List<ServiceListResult.ListBean> list = null;
        Gson gson = new Gson();
        ServiceListResult servicearr;
        if (StringUtil.isEmpty(PreferencesUtils.getString(ServiceActivity.this, "service_list_cache"))) {
            servicearr = new ServiceListResult();
        } else {
            servicearr = gson.fromJson(PreferencesUtils.getString(ServiceActivity.this, "service_list_cache"), ServiceListResult.class);
        }
        list = servicearr == null ? null : servicearr.getRecList();
        if (list != null && list.size() > 0) {
            // Every row gets a fixed 53dp height, converted to pixels. The same LayoutParams
            // instance is set on every inflated row.
            LinearLayout.LayoutParams kf_list_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenTools.dip2px(ServiceActivity.this, 53));
            for (int i = 0; i < list.size(); i++) {
                ServiceListResult.ListBean bean = list.get(i);
                //添加客服列表布局
                View kf_view = LayoutInflater.from(ServiceActivity.this).inflate(R.layout.view_service_kf, null);
                kf_view.setLayoutParams(kf_list_param);
                View view_line = (View) kf_view.findViewById(R.id.view_line);
                // Only the first row's divider gets the fixed grey colour and a zero left margin,
                // so it spans the full width. Later rows keep the layout's default divider.
                if (i == 0) {
                    view_line.setBackgroundColor(Color.parseColor("#D8D8D8"));
                    LinearLayout.LayoutParams paramsLine = (LinearLayout.LayoutParams) view_line.getLayoutParams();
                    paramsLine.leftMargin = 0;
                    view_line.setLayoutParams(paramsLine);
                }
                ImageView iv_service_kf = (ImageView) kf_view.findViewById(R.id.iv_service_qq);
                TextView tv_service_kf_value = (TextView) kf_view.findViewById(R.id.tv_service_qq_value);
                TextView tv_kf_time = (TextView) kf_view.findViewById(R.id.tv_qq_time);
                TextView tv_service_kf = (TextView) kf_view.findViewById(R.id.tv_service_qq);

                tv_service_kf_value.setText(bean.getName());
                bean.getType(); //客服列表的type目前没有使用
                bean.getParams(); //客服列表的params目前没有使用

                // These rows go into all_com_item_top, which setAllContactExpanded never touches.
                // They stay visible whichever way the expand toggle is set.
                all_com_item_top.addView(kf_view);

                // The listener receives the whole list and this row's index, so it can look up the
                // clicked bean itself.
                tv_service_kf.setOnClickListener(new ServiceFloatClickListener(ServiceActivity.this, list, i));
            }
        }
    }

    /**
     * 设置展开和收起按钮的显示
     *
     * @param expanded 存放按钮是展开状态还是收起状态
     */
    public final void setAllContactExpanded(boolean expanded) {
        // True shows the up arrow, sets the label to "收起" and shows all_com_item. False shows the
        // down arrow, sets "展开" and hides it.
        if (expanded) {
            arrow.setBackground(getResources().getDrawable(R.drawable.arrow_up_blue));
            arrow_tv.setText("收起");
            all_com_item.setVisibility(View.VISIBLE);
        } else {
            arrow.setBackground(getResources().getDrawable(R.drawable.arrow_down_blue));
            arrow_tv.setText("展开");
            all_com_item.setVisibility(View.GONE);
        }

    }

    @Override
    public final void showService(UserServiceResult.Service service) {
        // Kept for onViewClicked, which needs the phone, group name and group key after this call
        // returns.
        this.service = service;

        // An empty phone hides the whole phone row instead of leaving blank text. The same rule
        // applies to the group row below.
        if (!StringUtil.isEmpty(service.getPhone())) {
            mPhoneTv.setText(service.getPhone());
        } else {
            mPhoneLayout.setVisibility(View.GONE);
        }

        if (!StringUtil.isEmpty(service.getQqGoup())) {
            mGroupTv.setText(service.getQqGoup());
        } else {
            mGroupLayout.setVisibility(View.GONE);
        }

        // In the server path the cached rows are added here, into all_com_item_top, ahead of the
        // dynamic rows built below.
        addCachedServiceItems();

        // Each getQq entry becomes a 53dp row in the collapsible all_com_item. The divider is
        // hidden on the first row and shown on the others. A null or empty list adds nothing,
        // including the trailing row below.
        if (service.getQq() != null && service.getQq().size() > 0) {
            LinearLayout.LayoutParams qq_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenTools.dip2px(ServiceActivity.this, 53));
            for (int i = 0; i < service.getQq().size(); i++) {
                //添加qq列表布局
                View qq_view = LayoutInflater.from(ServiceActivity.this).inflate(R.layout.view_service_qq, null);
                qq_view.setLayoutParams(qq_param);
                View view_line = (View) qq_view.findViewById(R.id.view_line);

                ImageView iv_service_qq = (ImageView) qq_view.findViewById(R.id.iv_service_qq);
                TextView tv_service_qq_value = (TextView) qq_view.findViewById(R.id.tv_service_qq_value);
                TextView tv_qq_time = (TextView) qq_view.findViewById(R.id.tv_qq_time);
                TextView tv_service_qq = (TextView) qq_view.findViewById(R.id.tv_service_qq);

                if (i == 0) {
                    view_line.setVisibility(View.GONE);
                } else {
                    view_line.setVisibility(View.VISIBLE);
                }
                tv_service_qq_value.setText(service.getQq().get(i).getQq());
                tv_qq_time.setText(service.getQq().get(i).getOnlineTime());

                all_com_item.addView(qq_view);

                // Captured per iteration, so each row's click passes its own account to
                // PermissionUtil.initQQ.
                final String qq = service.getQq().get(i).getQq();

                tv_service_qq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PermissionUtil.initQQ(ServiceActivity.this, qq);
                    }
                });
            }
            // After the last getQq row, one more view_service_qq row is appended with its
            // main_view hidden. This happens only when that list is non-empty.
            View qq_view = LayoutInflater.from(ServiceActivity.this).inflate(R.layout.view_service_qq, null);
            qq_view.findViewById(R.id.main_view).setVisibility(View.GONE);
            all_com_item.addView(qq_view);
        }

        //根据后台返回 添加微信
        if (service.getWeChat() != null && service.getWeChat().size() > 0) {
            // getWeChat rows follow the same pattern, appended to all_com_item after the getQq
            // rows. Each click passes that row's own value to PermissionUtil.initWeChat.
            LinearLayout.LayoutParams wc_param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenTools.dip2px(ServiceActivity.this, 53));
            for (int i = 0; i < service.getWeChat().size(); i++) {
                View wc_view = LayoutInflater.from(ServiceActivity.this).inflate(R.layout.view_service_wechat, null);
                wc_view.setLayoutParams(wc_param);
                View view_line = (View) wc_view.findViewById(R.id.view_line);
                ImageView iv_service_wechat = (ImageView) wc_view.findViewById(R.id.iv_service_wechat);
                TextView tv_service_wechat_value = (TextView) wc_view.findViewById(R.id.tv_service_wechat_value);
                TextView tv_wechat_time = (TextView) wc_view.findViewById(R.id.tv_wechat_time);
                TextView tv_service_wechat = (TextView) wc_view.findViewById(R.id.tv_service_wechat);
                if (i == 0) {
                    view_line.setVisibility(View.GONE);
                } else {
                    view_line.setVisibility(View.VISIBLE);
                }
                tv_service_wechat_value.setText(service.getWeChat().get(i).getWechat());
                tv_wechat_time.setText(service.getWeChat().get(i).getOnlineTime());
                all_com_item.addView(wc_view);

                final String wechat = service.getWeChat().get(i).getWechat();
                tv_service_wechat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PermissionUtil.initWeChat(ServiceActivity.this, wechat);
                    }
                });
            }
        }
    }

    @Override
    public final void showToast(String msg) {
        // Null or empty messages are dropped. Non-empty ones show as a short toast through the
        // application context.
        if (!StringUtil.isEmpty(msg)) {
            SdkHelper.showToast(Toast.LENGTH_SHORT, msg, getApplication());
        }
    }

    @Override
    public final void hideProgress() {
        // Ends the session rather than hiding any progress view. It posts "login_out" under the
        // tag "login_out" for subscribers, clears login state through AppParamsUtils.loginOut,
        // shows a short toast and starts MainActivity through ArmsUtils.
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(ServiceActivity.this);
        SdkHelper.showToast(Toast.LENGTH_SHORT, "您的登录信息已失效，请重新登录!", ServiceActivity.this);
        Intent intent = new Intent(ServiceActivity.this, MainActivity.class);
        ArmsUtils.startActivity(intent);
    }

    @OnClick({8481, 8479, 7033})
    public void onViewClicked(View view) {
        // Branches on R.id values. The tv_service_group and tv_service_phone branches both need
        // `service`, while ll_other only toggles the expanded state.
        int id = view.getId();
        if (id == R.id.tv_service_group) {//点击qq群
            // A null `service` means showService has not run, as happens in cached-only mode or
            // before the response arrives. In that case a toast is shown instead.
            if (service != null) {
                if (!StringUtil.isEmpty(service.getQqGoup())) {
                    // The check uses the group name from getQqGoup, but the join call passes
                    // getGroupKey.
                    PermissionUtil.joinQQGroup(this, service.getGroupKey());
                } else {
                    SdkHelper.showToast(Toast.LENGTH_SHORT, "添加QQ群失败", getApplicationContext());
                }

            } else {
                SdkHelper.showToast(Toast.LENGTH_SHORT, "获取数据异常", getApplicationContext());
            }

        } else if (id == R.id.tv_service_phone) {//点击客服电话
            if (service != null) {

                String phone = service.getPhone();
                // InstallOrDialTask is handed to Permission.requestPhonePermission with this
                // screen's phone number. No emptiness check is made here; showService hides the
                // phone row when the number is empty.
                Permission.requestPhonePermission(this, new InstallOrDialTask(this, phone));

            } else {
                SdkHelper.showToast(Toast.LENGTH_SHORT, "获取数据异常", getApplicationContext());
            }
        } else if (id == R.id.ll_other) {
            // Flips the flag and re-renders, so taps alternate between showing and hiding
            // all_com_item.
            allExpanded = !allExpanded;
            setAllContactExpanded(allExpanded);
        }
    }
}
