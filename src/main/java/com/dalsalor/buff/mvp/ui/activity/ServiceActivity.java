/*
 * Shows the customer-service contact screen: a phone row, a QQ group row, a collapsible list of QQ
 * and WeChat contacts, and a top list of service channels read from a cached JSON preference. On
 * setup it reads that cache. If its specialWhitelistPhone flag is 1, it shows only the cached
 * channels and hides the collapsible section. Otherwise it requests service info and starts
 * collapsed. showServiceInfo stores the returned service, which the phone and group click handlers
 * depend on, and builds one row per QQ and WeChat entry. The expanded field is the toggle state
 * shared by the click handler and toggleContactList.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.DaggerServiceComponent;
import com.dalsalor.buff.di.module.ServiceModule;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.entity.ServiceListResult;
import com.dalsalor.buff.module.contract.ServiceView;
import com.dalsalor.buff.mvp.model.entity.UserServiceResult;
import com.dalsalor.buff.mvp.presenter.ServicePresenter;
import com.dalsalor.buff.mvp.ui.view.CustomerServiceFloatViewNew;
import com.dalsalor.buff.utils.permission.BuffPermission;
import com.dalsalor.buff.utils.permission.PermissionHelper;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.PermissionUtil;
import com.dalsalor.common.utils.PreferencesUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import org.simple.eventbus.EventBus;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;

public class ServiceActivity extends BuffBaseActivity<ServicePresenter> implements ServiceView{

    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.mPhoneLayout)
    RelativeLayout mPhoneLayout;
    @BindView(R.id.mPhoneTv)
    TextView mPhoneTv;
    @BindView(R.id.mGroupLayout)
    RelativeLayout mGroupLayout;
    @BindView(R.id.mGroupTv)
    TextView mGroupTv;
    @BindView(R.id.all_com_item)
    LinearLayout all_com_item;
    @BindView(R.id.arrow)
    ImageView arrow;
    @BindView(R.id.all_com_item_top)
    LinearLayout all_com_item_top;
    @BindView(R.id.arrow_tv)
    TextView arrow_tv;
    @BindView(R.id.llOtherContact)
    LinearLayout llOtherContact;
    /**
     * Whether the QQ/WeChat list is open. It starts false, so the list begins collapsed, and it is
     * flipped on each llOtherContact click.
     */
    boolean expanded = false;

    /**
     * Set only by showServiceInfo and null until then. While it is null, the phone and group click
     * handlers show an error toast instead of acting.
     */
    private UserServiceResult.Service service;

    // 返回 true 代表，接口有返回值，并且有这个字段，并为1，（其他情况一概返回false）
    private boolean hasSpecialWhitelistPhone() {
        // The cached JSON is read again on each call rather than kept in a field, and a null or
        // empty value counts as not whitelisted.
        String serviceListJson = PreferencesUtils.getString(this, "service_list_cache");
        if (TextUtils.isEmpty(serviceListJson)) {
            return false;
        } // 空json字符串或空串

        ServiceListResult serviceListResult = new Gson().fromJson(serviceListJson, ServiceListResult.class);
        if (serviceListResult == null) {
            return false;
        } // json字符串解析Entity有问题

        // Any flag value other than 1, such as 0 or 2, gives false.
        return serviceListResult.getSpecialWhitelistPhone() == 1;
    } // endof hasSpecialWhitelistPhone

    /**
     * Inflates one row per cached recList entry into all_com_item_top. An empty cache or a null
     * parse falls back to a default ServiceListResult, so nothing is added when recList is null or
     * empty. It is called from both the whitelist branch of setup and showServiceInfo, and each
     * call appends rows with addView rather than replacing them.
     */
    private void addServiceListItems() {
        String serviceListJson = PreferencesUtils.getString(this, "service_list_cache");
        ServiceListResult serviceListResult = StringUtil.isEmpty(serviceListJson) ? new ServiceListResult()
                : new Gson().fromJson(serviceListJson, ServiceListResult.class);
        if (serviceListResult == null) {
            serviceListResult = new ServiceListResult();
        }

        final List<ServiceListResult.ListBean> recList = serviceListResult.getRecList(); // 在线客服通道列表
        if (recList != null && recList.size() > 0) {
            // Every row gets the same fixed height of 53dp, converted to pixels for the screen
            // density.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenTools.dip2px(this, 53.0f));

            for (int i = 0; i < recList.size(); i++) {
                ServiceListResult.ListBean listBean = recList.get(i);

                View view = LayoutInflater.from(this).inflate(R.layout.activity_service_item, null);
                view.setLayoutParams(layoutParams);

                View divider = view.findViewById(R.id.qq_divider);
                // Only the first row's divider is recolored and its left margin cleared, so it
                // spans the full width as the top border of the list. Later rows keep the layout's
                // default divider.
                if (i == 0) {
                    divider.setBackgroundColor(Color.parseColor("#D8D8D8"));
                    LinearLayout.LayoutParams dividerParams = (LinearLayout.LayoutParams) divider.getLayoutParams();
                    dividerParams.leftMargin = 0;
                    divider.setLayoutParams(dividerParams);
                }

                ImageView imageView = (ImageView) view.findViewById(R.id.service_qq);
                TextView nickTv = (TextView) view.findViewById(R.id.qq_nick);
                TextView onlineTime = (TextView) view.findViewById(R.id.online_time);
                TextView callQQ = (TextView) view.findViewById(R.id.call_qq);

                nickTv.setText(listBean.getName());

                int type = listBean.getType();
                String arg = listBean.getParams();

                all_com_item_top.addView(view);
                // A copy of i is needed because the lambda can only capture effectively final
                // locals. A click passes the whole list plus this row's position, so the third row
                // passes index 2.
                final int index = i;
                callQQ.setOnClickListener(v -> {
                    CustomerServiceFloatViewNew.openService(this, recList, index);
                });
            } // endof for

        }
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        // Builds this screen's Dagger component from the app-wide component and a module holding
        // this view, then injects this activity's fields.
        DaggerServiceComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .serviceModule(new ServiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showToast(String s) {
        // Null or empty messages are dropped, so no blank toast appears.
        if (!StringUtil.isEmpty(s))
            ToastUtils.show(getApplication(), s);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_service;
    }

    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        // Density and status-bar styling are applied before the title and lists are filled.
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);

        titleLayout.setTitleText(getResources().getString(R.string.buff_customer_service_line));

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

        // Whitelisted users see only the cached channel rows, with the expand control and
        // collapsible list hidden. Other users trigger a service-info request and start collapsed,
        // since expanded is still false here. Their cached rows are added when showServiceInfo
        // runs.
        if (hasSpecialWhitelistPhone()) {
            addServiceListItems();
            llOtherContact.setVisibility(View.GONE);
            all_com_item.setVisibility(View.GONE);
        } else {
            e.getServiceInfo();//向服务器请求数据
            toggleContactList(expanded);
        }
    }

    public void handleIntent(@NonNull Intent intent) {
        Preconditions.a(intent);
        ArmsUtils.a(intent);
    }

    /**
     * Swaps the arrow drawable and label and shows or hides all_com_item. With expand true the
     * label is 收起 and the list is visible; with false it is 展开 and the list is hidden.
     */
    void toggleContactList(boolean expand) {
        if (expand) {
            arrow.setBackground(getResources().getDrawable(R.drawable.tag_arrow_under));
            arrow_tv.setText("收起");
            all_com_item.setVisibility(View.VISIBLE);
        }
        else {
            arrow.setBackground(getResources().getDrawable(R.drawable.tag_arrow_below));
            arrow_tv.setText("展开");
            all_com_item.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.call_phone, R.id.join_group, R.id.llOtherContact})
    public void onViewClicked(View view) {
        // call_phone and join_group both need service to be loaded. llOtherContact flips expanded,
        // so from the collapsed start the first tap opens the list and the second closes it.
        switch (view.getId()) {
            case R.id.call_phone: // 联系电话拨打
                if (service != null)
                    callPhone(service.getPhone());
                else ToastUtils.show(getApplicationContext(), "获取数据异常");
                break;
            case R.id.join_group: // 客服QQ群添加
                if (service != null) {
                    // The group row joins only when a group number is present; otherwise it shows
                    // a failure toast.
                    if (!StringUtil.isEmpty(service.getQqGoup()))
                        PermissionUtil.joinQQGroup(this, service.getGroupKey());
                    else ToastUtils.show(getApplicationContext(), "添加QQ群失败");
                } else {
                    ToastUtils.show(getApplicationContext(), "获取数据异常");
                }
                break;
            case R.id.llOtherContact:
                expanded = !expanded;
                toggleContactList(expanded);
                break;
        }
    }

    private void callPhone(String phone) {
        // The dial intent is built inside the callback handed to PermissionHelper.request for
        // CALL_PHONE, because ACTION_CALL dials directly rather than opening the dialer.
        PermissionHelper.request(this, BuffPermission.CALL_PHONE, () -> {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_CALL);  // 发起打电话请求
            // The tel: scheme makes the number the call target; for example, 12345 becomes
            // tel:12345.
            intent.setData(Uri.parse("tel:" + phone));
            startActivity(intent);
            return null;
        });
    }

    @Override
    public void showServiceInfo(UserServiceResult.Service service) {
        // Expects a non-null service, since its getters are called without a check. An empty phone
        // or group hides the whole row instead of showing a blank label.
        this.service = service;

        //播放电话号码
        if (!StringUtil.isEmpty(service.getPhone())) {
            mPhoneTv.setText(service.getPhone());
        } else
            mPhoneLayout.setVisibility(View.GONE);

        //客服分群
        if (!StringUtil.isEmpty(service.getQqGoup())) {
            mGroupTv.setText(service.getQqGoup());
        } else
            mGroupLayout.setVisibility(View.GONE);

        // One shared 53dp row height for every QQ row.
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ScreenTools.dip2px(this, 53.0f));


        // Adds the cached channel rows to the top list before the QQ and WeChat rows are built.
        addServiceListItems();

        //展示qq
        if (service.getQq() != null && service.getQq().size() > 0) {
            for (int i = 0; i < service.getQq().size(); i++) {
                View rootView = LayoutInflater.from(this).inflate(R.layout.activity_service_qq, null);
                rootView.setLayoutParams(layoutParams);

                View iView = rootView.findViewById(R.id.qq_divider);
                ImageView imageView = (ImageView) rootView.findViewById(R.id.service_qq);
                TextView nickTv = (TextView) rootView.findViewById(R.id.qq_nick);
                TextView onlineTime = (TextView) rootView.findViewById(R.id.online_time);
                TextView callQQ = (TextView) rootView.findViewById(R.id.call_qq);


                // The first QQ row hides its divider so the list does not open with a line; later
                // rows show it.
                if (i == 0) {
                    iView.setVisibility(View.GONE);
                } else
                    iView.setVisibility(View.VISIBLE);

                nickTv.setText(service.getQq().get(i).getQq());
                onlineTime.setText(service.getQq().get(i).getOnlineTime());
                all_com_item.addView(rootView);
                // Captured per row so each click handler opens its own QQ number.
                final String qq = service.getQq().get(i).getQq();
                callQQ.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PermissionUtil.initQQ(ServiceActivity.this,qq);
                    }
                });
            }
            //最后添加一行
            View rootView = LayoutInflater.from(this).inflate(R.layout.activity_service_qq, null);
            // The trailing row is inflated without layout params and only its end_line is hidden.
            // No text or listener is set on it.
            View iView = rootView.findViewById(R.id.end_line);
            iView.setVisibility(View.GONE);
            all_com_item.addView(rootView);

        }
        //展示wx
        if (service.getWeChat() != null && service.getWeChat().size() > 0) {
            // WeChat rows use their own params object, with the same 53dp height.
            final LinearLayout.LayoutParams layoutParams_wx = new LinearLayout.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, ScreenTools.dip2px(this, 53.0f));

            for (int i = 0; i < service.getWeChat().size(); i++) {
                View rootView = LayoutInflater.from(this).inflate(R.layout.activity_service_wx_item, null);
                rootView.setLayoutParams(layoutParams_wx);


                View iView = rootView.findViewById(R.id.qq_divider);
                ImageView imageView = (ImageView) rootView.findViewById(R.id.service_wx);
                TextView nickTv = (TextView) rootView.findViewById(R.id.wx_nick);
                TextView onlineTime = (TextView) rootView.findViewById(R.id.wx_online_time);
                TextView callWx = (TextView) rootView.findViewById(R.id.call_wx);


                // Same divider rule as the QQ rows: hidden on the first row, shown on every later
                // one.
                if (i == 0) {
                    iView.setVisibility(View.GONE);
                } else{
                    iView.setVisibility(View.VISIBLE);
                }

                nickTv.setText(service.getWeChat().get(i).getWechat());
                onlineTime.setText(service.getWeChat().get(i).getOnlineTime());
                all_com_item.addView(rootView);

                // Captured per row so each click passes its own WeChat id to
                // PermissionUtil.initWeChat.
                final String wx = service.getWeChat().get(i).getWechat();
                callWx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PermissionUtil.initWeChat(ServiceActivity.this,wx);
                    }
                });
            }


        }
    }

    @Override
    public void onLoginInvalid() {
        // Posts the login_out event first, then calls AppParamsUtils.loginOut, shows the notice,
        // and finally routes to MainActivity through handleIntent.
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(this);
        ToastUtils.show(this, "您的登录信息已失效，请重新登录!");
        handleIntent(new Intent(this, MainActivity.class));
    }
}
