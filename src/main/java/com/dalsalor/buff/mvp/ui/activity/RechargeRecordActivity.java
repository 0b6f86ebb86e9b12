/*
 * Shows the signed-in user's recharge records in a paged, pull-to-refresh list, and lets the user
 * supply what an order still needs: either role details, or a choice between a personal QQ account
 * and a platform-assigned one. Dagger injects a presenter that makes the requests. The activity
 * asks it for pages using the shared page and pageSize fields, and results come back through the
 * RechargeRecordView callbacks, which replace or extend recordResult and hand it to the adapter.
 * Supplement taps arrive as adapter positions, and the popups and confirm dialogs index
 * recordResult by that position to find the order id. A Handler posts delayed messages that open
 * an instructions popup and a tip popup, and each popup dims the window to half alpha when shown
 * and restores full alpha on dismiss.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.BuffApplication;
import com.dalsalor.buff.app.utils.AccountUtils;
import com.dalsalor.buff.app.utils.ConfirmCallback;
import com.dalsalor.buff.app.utils.DialogUtils;
import com.dalsalor.buff.app.utils.ItemClickListener;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.utils.TrackUtils2;
import com.dalsalor.buff.app.utils.WindowAlphaUtils;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.app.contract.RechargeRecordView;
import com.dalsalor.buff.di.component.DaggerRechargeRecordComponent;
import com.dalsalor.buff.di.module.RechargeRecordModule;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.RechargeRecordResult;
import com.dalsalor.buff.mvp.model.entity.UserServiceResult;
import com.dalsalor.buff.mvp.presenter.RechargeRecordPresenter;
import com.dalsalor.buff.mvp.ui.adapter.RechargeRecordListAdapter;
import com.dalsalor.buff.mvp.ui.view.KeyboardDialog;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import org.json.JSONObject;

/**
 * Passed as this to the adapter constructor four times and to RechargeRecordModule, so the adapter
 * and presenter call back into it through the interfaces implemented here.
 */
public class RechargeRecordActivity extends BuffBaseActivity<RechargeRecordPresenter> implements
        ItemClickListener, RechargeRecordView, RechargeRecordListAdapter.OnSupplementListener {
    /**
     * Root layout used as the anchor for the instructions popup; showRecordPopup returns without
     * showing when it is null.
     */
    @BindView(R.id.rl_father_parent)
    RelativeLayout rl_father_parent;


    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;


    @BindView(R.id.rvlist)
    RecyclerView rvlist;

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout refreshLayout;

    /**
     * Tapping ll_in4 shows ll_out1 and hides rl_out1; tapping ll_out1 reverses both, see onClick.
     */
    @BindView(R.id.ll_in4)
    LinearLayout ll_in4;
    @BindView(R.id.ll_out1)
    LinearLayout ll_out1;
    @BindView(R.id.rl_out1)
    RelativeLayout rl_out1;

    /**
     * Kept as a field because the scroll listener reads the last visible item position from it.
     */
    LinearLayoutManager layoutManager;
    RechargeRecordListAdapter adapter;
    /**
     * Refreshed on every scroll event and read only once scrolling settles to idle.
     */
    private int lastVisiblePosition;
    /**
     * Comes from the last response handled by onRechargeRecordLoaded and stays 0 before it. A
     * scroll that settles first therefore compares page 1 < 0, which is false, so the footer gets
     * state 2.
     */
    int totalPages;
    /**
     * One-based number of the page last requested. Refresh, a successful recharge request and a
     * successful add all reset it to 1, and each load-more at the list end increments it.
     */
    int page = 1;
    /**
     * Sent as the request size, and also the threshold updateLoadMoreState uses to decide whether
     * a page was the last.
     */
    int pageSize = 7;

    /**
     * Backing data for the adapter. appendRecords grows its result list in place, and every
     * supplement handler looks up orders in it by adapter position, so positions must match this
     * list.
     */
    public RechargeRecordResult recordResult;

    @BindView(R.id.tv_in1_2)
    TextView tv_in1_2;
    @BindView(R.id.tv_in2_2)
    TextView tv_in2_2;
    @BindView(R.id.tv_in3_2)
    TextView tv_in3_2;

    UserServiceResult.Service service;
    /**
     * Position of the last supplement tap, kept so the code-1025 dialog in onRechargeResult can
     * reopen the personal-account input for the same record.
     */
    int selectedIndex;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_record_recharge;
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // initData calls mPresenter without a null check, so this injection has to have happened
        // before initData runs.
        DaggerRechargeRecordComponent
                .builder()
                .appComponent(appComponent)
                .rechargeRecordModule(new RechargeRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        // 统计：充值记录页 - 浏览数
        AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
        // Common properties are added to the payload before the page-view event is sent.
        JSONObject jsonObject = new JSONObject();
        TrackUtils2.putCommonProperties(this, jsonObject);
        growingIO.track("recharge_record_page_views", jsonObject);
        LogUtils.d("GrowIO", "充值记录页-浏览数");
        titleLayout.setTitleText(getResources().getString(R.string.title_recharge_record));
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                finish();
            }

            @Override
            public void onClickRight2() {

            }

            @Override
            public void onClickRight1() {

            }
        });
        layoutManager = new LinearLayoutManager(this);
        rvlist.setLayoutManager(layoutManager);
        // Each listener argument is this activity, which is how supplement taps reach
        // onSupplementClick.
        adapter = new RechargeRecordListAdapter(this, this, this, this);
        rvlist.setAdapter(adapter);
        // Both listeners are attached before the first request so that scrolling and pulling work
        // as soon as data arrives.
        initScrollListener();
        initRefreshLayout();
        // First request for page 1; the presenter reports back through the view callbacks below.
        mPresenter.loadRechargeRecords(AppParamsUtils.getAppUserId(), page, pageSize);
        // Message 321 reaches the handler one second later and opens the instructions popup if it
        // has not been shown before.
        handler.sendEmptyMessageDelayed(321, 1000);
        // Paired with release() in onDestroy on the same getInstance(this) object.
        KeyboardDialog.getInstance(this).register();

        // For a non-internal account, the static flag is set and message 322 opens the tip popup
        // after one second. While the flag stays true, later visits skip the tip.
        if (!AccountUtils.isInternalAccount(this)) {
            if (!BuffApplication.debugMode) {
                BuffApplication.debugMode = true;
                handler.sendEmptyMessageDelayed(322, 1000);
            }
        }
    }

    @Override
    public void onItemChildClick(View v, int position) {

    }

    /**
     * 初始化滚动相关事件
     */
    private void initScrollListener() {
        rvlist.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(final RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only recorded here; whether to load more is decided in onScrollStateChanged once
                // scrolling stops.
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();

            }

            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires only when scrolling stops with the adapter's final item visible. For
                // example, with 8 items the last visible position must be 7.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == adapter.getItemCount()) {
                    // With totalPages 3, settling at the end on page 2 requests page 3 and shows
                    // the loading footer; settling again on page 3 only sets footer state 2.
                    if (page < totalPages) {
                        // 1：加载中
                        adapter.setFootState(1);
                        // Incremented before the request, so page always names the page being
                        // fetched.
                        page++;
                        if (mPresenter != null) {
                            mPresenter.loadRechargeRecords(AppParamsUtils.getAppUserId(), page, pageSize);
                        }
                    } else {
                        // 2：已全部加载
                        adapter.setFootState(2);
                    }
                }
            }


        });
    }

    /**
     * 刷新布局初始化
     */
    private void initRefreshLayout() {
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(com.luck.picture.lib.R.color.white));
        refreshLayout.setColorSchemeResources(R.color.default_text);
        // The spinner's end offset is 24dp converted to pixels; at a display density of 3.0 that
        // is 72 px.
        refreshLayout.setProgressViewOffset(false, 0, (int)
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // A pull restarts paging from page 1, so the next response rebuilds the list from
                // the start.
                page = 1;
                mPresenter.loadRechargeRecords(AppParamsUtils.getAppUserId(), page, pageSize);
            }
        });
    }


    /**
     * Receives the delayed messages posted in initData: 321 leads to showFirstEnterPopup and 322
     * to showTipPopup. Other codes are ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 321:
                    showFirstEnterPopup();
                    break;
                case 322:
                    showTipPopup();
                    break;
            }
        }
    };

    public void startIntent(@NonNull Intent intent) {
        Preconditions.a(intent);
        ArmsUtils.a(intent);
    }

    /**
     * 第一次进入充值记录页，显示操作说明
     */
    private void showFirstEnterPopup() {
        // The preference defaults to true, so the first visit shows the popup; showRecordPopup
        // then stores false.
        if (PreferencesUtils.getBoolean(this, "isFirstEnterRecRec", true)) {
            showRecordPopup();
        }
    }

    /**
     * 充值记录之操作说明
     */
    PopupWindow firstEnterPopup;
    View firstEnterView;

    /**
     * 显示充值记录之操作说明
     */
    public void showRecordPopup() {
        LogUtils.e(TAG, "showRecRecPop");
        // The flag is cleared before anything is shown, so even if this call returns early for a
        // null anchor, later visits will not open the popup again.
        PreferencesUtils.putBoolean(this, "isFirstEnterRecRec", false);
        if (firstEnterView == null) {
            firstEnterView = LayoutInflater.from(this).inflate(R.layout.recharge_record_dialog_in_record, null);
        }
        if (firstEnterPopup == null) {
            // Created once with integer width math: a 1080 px window gives 1080 * 8 / 9 = 960 px.
            firstEnterPopup = new PopupWindow(firstEnterView,
                    ScreenTools.getWindowsWidth(this) * 8 / 9,
                    LinearLayout.LayoutParams.WRAP_CONTENT, true);
        }
        firstEnterPopup.setTouchable(true);
        firstEnterPopup.setOutsideTouchable(false);
        firstEnterPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));

        firstEnterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Any exception while restoring alpha is logged rather than thrown out of the
                // dismiss callback.
                try {
                    WindowAlphaUtils.setBackgroundAlpha(RechargeRecordActivity.this, 1.0f);
                } catch (Exception e) {
                    LogUtils.e("", "e:" + e.getMessage());
                }
            }
        });
        WindowAlphaUtils.setBackgroundAlpha(RechargeRecordActivity.this, 0.5f);

        if (rl_father_parent == null) {
            return;
        }
        // The paired VdsAgent call passes the same show event to the GrowingIO agent; the same
        // pattern recurs for each popup below.
        firstEnterPopup.showAtLocation(rl_father_parent, Gravity.CENTER, 0, 0);
        VdsAgent.showAtLocation(firstEnterPopup,rl_father_parent
                , Gravity.CENTER, 0, 0);
    }

    //------------- 充值的功能 -------------

    @Override
    protected void onDestroy() {
        super.onDestroy();
        KeyboardDialog.getInstance(this).release();
    }

    @Override
    public void onRechargeRecordLoaded(RechargeRecordResult result) {
        // Stops the spinner for both a pull-to-refresh and the initial load, since both end here.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        // A null result or one without a data page leaves the current list, totalPages and footer
        // unchanged.
        if (result != null && result.getDataPage() != null) {
            recordResult = result;
            totalPages = recordResult.getDataPage().getTotalPages();
            // The footer state depends on how many rows this page holds, not on totalPages.
            updateLoadMoreState(recordResult.getDataPage().getResult().size());
            adapter.setData(recordResult, service);
        }
    }

    @Override
    public void appendRecords(RechargeRecordResult result) {
        if (result != null && result.getDataPage() != null) {
            // Requires recordResult to have been set by an earlier onRechargeRecordLoaded, because
            // the new rows are added to its list in place.
            List<RechargeRecordResult.DataPageBean.ResultBean> newRecords = result.getDataPage().getResult();
            recordResult.getDataPage().getResult().addAll(newRecords);
            adapter.setData(recordResult, service);
        }
    }

    /**
     * 处理账号请求的结果
     *
     * @param result 接口响应数据
     * @param code   请求类型
     */
    @Override
    public void onRechargeResult(BaseIntResult result, int code) {
        // Code 0 reloads from page 1 so the list shows the updated order states.
        if (result.getCode() == 0) {
            page = 1;
            mPresenter.loadRechargeRecords(AppParamsUtils.getAppUserId(), page, pageSize);
        } else {
            // 失败的处理
            if (code == 1) {
                // When code is 1, result code 1025 leads to a dialog whose confirm opens the
                // personal-account input for selectedIndex. Any other failure code only shows the
                // server message.
                if (result.getCode() == 1025) {//暂无可用qq账号
                    DialogUtils.showConfirmDialog(RechargeRecordActivity.this, "无可分配的QQ号", titleLayout, new ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            showQqInputPopup(selectedIndex);
                        }

                        @Override
                        public void onCancel() {
                        }
                    }, "当前暂无可分配的平台账号，您可自行创建QQ号并继续完成充值", "", "使用个人QQ号");
                } else {
                    ToastUtils.showToast(RechargeRecordActivity.this, result.getMessage());
                }
            } else {
                ToastUtils.showToast(RechargeRecordActivity.this, result.getMessage());
            }

        }
    }

    @Override
    public void onAddSuccess(BaseResult result) {
        // After the toast, the list reloads from page 1, as it does after a successful recharge
        // request.
        ToastUtils.showToast(RechargeRecordActivity.this, "添加成功");
        page = 1;
        mPresenter.loadRechargeRecords(AppParamsUtils.getAppUserId(), page, pageSize);

    }

    /**
     * 上下拉加载更新状态的逻辑
     *
     * @param size 本页记录条数
     */
    private void updateLoadMoreState(int size) {
        // A page with fewer than pageSize rows sets state 2. With pageSize 7, a full page of 7 rows
        // sets state 0.
        if (size < pageSize) {
            // 2：已全部加载
            adapter.setFootState(2);
        } else {
            // 0：可继续加载
            adapter.setFootState(0);
        }
    }

    @Override
    public void onLoginInvalid() {
        // Logs out, tells the user, and then routes to MainActivity through startIntent.
        AppParamsUtils.loginOut(this);
        ToastUtils.showToast(RechargeRecordActivity.this, "您的登录信息已失效，请重新登录!");
        startIntent(new Intent(RechargeRecordActivity.this, MainActivity.class));
    }

    @Override
    public void showRefreshError(String msg) {
        // Returns without a toast when the bound refresh view is null.
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.setRefreshing(false);
        ToastUtils.showToast(RechargeRecordActivity.this, msg);
    }

    /**
     * 角色信息填写Popup
     */
    PopupWindow roleInfoPopup;

    @Override
    public void onSupplementClick(int position) {
        selectedIndex = position;
        // A record with recharge status 7 or 10 gets the login-method dialog. Every other status
        // goes straight to the role-info popup for that order.
        if (recordResult.getDataPage().getResult().get(position).getRechargeStatus() == 7 || recordResult.getDataPage().getResult().get(position).getRechargeStatus() == 10) {
            DialogUtils.showConfirmDialog(RechargeRecordActivity.this, "选择登录方式", titleLayout, new ConfirmCallback() {
                @Override
                public void onConfirm() {
                    showQqInputPopup(position);
                }

                @Override
                public void onCancel() {
                    // The cancel choice requests type 1 for this order with empty account and
                    // password.
                    mPresenter.loadTencentOrderAccount(1, recordResult.getDataPage().getResult().get(position).getOrderId(), "", "");
                }
            }, "您可以选择使用自己未登录过该游戏的个人QQ号，或领取平台账号", "领取平台账号", "使用个人QQ号(推荐)");
        } else {
            showRoleInfoPopup(recordResult.getDataPage().getResult().get(position).getOrderId(), position);
        }
    }

    View roleInfoView;

    /**
     * 添加角色信息
     *
     * @param orderId 订单号
     */
    public void showRoleInfoPopup(String orderId, int position) {
        // The view is inflated once and reused, but its fields are looked up again on every call.
        if (roleInfoView == null) {
            roleInfoView = LayoutInflater.from(this).inflate(R.layout.recharge_record_dialog_role_info, null);
        }

        TextView tv_sub = roleInfoView.findViewById(R.id.tv_sub);
        EditText et_server = roleInfoView.findViewById(R.id.et_server);
        EditText et_name = roleInfoView.findViewById(R.id.et_name);
        EditText et_detail = roleInfoView.findViewById(R.id.et_detail);
        // The submit listener is replaced on each call so it captures the current orderId and
        // position instead of those from an earlier tap.
        tv_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Checks run in order (server, role name, recharge detail, then the record's
                // account), and the first empty one stops submission with its own toast.
                if (StringUtil.isEmpty(et_server.getText().toString())) {
                    ToastUtils.showToast(RechargeRecordActivity.this, "请输入区服信息");
                    return;
                }
                if (StringUtil.isEmpty(et_name.getText().toString())) {
                    ToastUtils.showToast(RechargeRecordActivity.this, "请输入角色名称");
                    return;
                }
                if (StringUtil.isEmpty(et_detail.getText().toString())) {
                    ToastUtils.showToast(RechargeRecordActivity.this, "请输入充值明细");
                    return;
                }
                if (StringUtil.isEmpty(recordResult.getDataPage().getResult().get(position).getAccount())) {
                    ToastUtils.showToast(RechargeRecordActivity.this, "暂无账号可分配，请联系客服处理");
                    return;
                }

                // Submission sends the three trimmed-free field texts with the order id, then
                // closes the popup, which restores window alpha through the dismiss listener.
                mPresenter.submitRoleInfo(et_server.getText().toString(), et_name.getText().toString(), et_detail.getText().toString(), orderId);
                roleInfoPopup.dismiss();
            }
        });

        WindowAlphaUtils.setBackgroundAlpha(this, 0.5f);
        // The popup is built on first use and reused afterwards; a width of 0.88 of a 1080 px
        // window gives (int) 950.4 = 950 px.
        if (roleInfoPopup != null) {
            roleInfoPopup.showAtLocation(titleLayout, Gravity.CENTER, 0, 0);
            VdsAgent.showAtLocation(roleInfoPopup,titleLayout, Gravity.CENTER, 0, 0);
        } else {
            roleInfoPopup = new PopupWindow(roleInfoView, (int) (ScreenTools.getWindowsWidth(this) * 0.88), LayoutParams.WRAP_CONTENT, true);
            roleInfoPopup.setAnimationStyle(R.style.PublishPopupStyle);
            roleInfoPopup.setTouchable(true);
            roleInfoPopup.setOutsideTouchable(false);
            roleInfoPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            roleInfoPopup.showAtLocation(titleLayout, Gravity.CENTER, 0, 0);
            VdsAgent.showAtLocation(roleInfoPopup,titleLayout, Gravity.CENTER, 0, 0);
        }
        // The dismiss listener is set after showing, and again on every call.
        roleInfoPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaUtils.setBackgroundAlpha(RechargeRecordActivity.this, 1f);
            }
        });
    }

    PopupWindow qqInputPopup;
    View qqInputView;

    /**
     * Collects a personal account number and password for the record at position. The view and
     * popup are created once and reused, while both button listeners are rebuilt per call so they
     * target that position.
     */
    public void showQqInputPopup(int position) {
        //填写个人QQ号和密码
        if (qqInputView == null)
            qqInputView = LayoutInflater.from(this).inflate(R.layout.recharge_record_dialog_qq_input, null);
        final EditText et_qq_number = qqInputView.findViewById(R.id.et_qq_number);
        final EditText et_qq_pwd = qqInputView.findViewById(R.id.et_qq_pwd);
        final Button btn_choose_login_type = qqInputView.findViewById(R.id.btn_choose_login_type);
        final Button btn_confirm = qqInputView.findViewById(R.id.btn_confirm);
        // The login-type button carries the position, so the dialog it opens acts on the same
        // record.
        btn_choose_login_type.setOnClickListener(new LoginTypeClickListener(RechargeRecordActivity.this, position));

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Only when both fields are non-empty is a type 2 request sent with the entered
                // number and password, after which the popup closes; otherwise a toast asks for
                // both.
                if (!StringUtil.isEmpty(et_qq_number.getText().toString()) && !StringUtil.isEmpty(et_qq_pwd.getText().toString())) {
                    mPresenter.loadTencentOrderAccount(2, recordResult.getDataPage().getResult().get(position).getOrderId(), et_qq_number.getText().toString(), et_qq_pwd.getText().toString());
                    qqInputPopup.dismiss();
                } else {
                    ToastUtils.showToast(RechargeRecordActivity.this, "请输入QQ号和密码");
                }
            }
        });

        WindowAlphaUtils.setBackgroundAlpha(this, 0.5f);
        // Reuses the popup if it exists, otherwise builds it at 0.88 of the window width with the
        // shared popup style.
        if (qqInputPopup != null) {
            qqInputPopup.showAtLocation(titleLayout, Gravity.CENTER, 0, 0);
            VdsAgent.showAtLocation(qqInputPopup,titleLayout, Gravity.CENTER, 0, 0);
        } else {
            qqInputPopup = new PopupWindow(qqInputView, (int) (ScreenTools.getWindowsWidth(this) * 0.88), LayoutParams.WRAP_CONTENT, true);
            qqInputPopup.setAnimationStyle(R.style.PublishPopupStyle);
            qqInputPopup.setTouchable(true);
            qqInputPopup.setOutsideTouchable(false);
            qqInputPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            qqInputPopup.showAtLocation(titleLayout, Gravity.CENTER, 0, 0);
            VdsAgent.showAtLocation(qqInputPopup,titleLayout, Gravity.CENTER, 0, 0);
        }

        WindowAlphaUtils.setBackgroundAlpha(this, 0.5f);
        qqInputPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaUtils.setBackgroundAlpha(RechargeRecordActivity.this, 1f);
            }
        });
    }

    /**
     * Toggles the two views; the VdsAgent calls pass each click and visibility change to the
     * GrowingIO agent.
     */
    @OnClick({R.id.ll_out1, R.id.ll_in4})
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.ll_in4:
                ll_out1.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(ll_out1, View.VISIBLE);
                rl_out1.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(rl_out1, View.GONE);
                break;
            case R.id.ll_out1:
                ll_out1.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(ll_out1, View.GONE);
                rl_out1.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(rl_out1, View.VISIBLE);
                break;
        }
    }

    PopupWindow tipPopup;
    View tipView;

    /**
     * 提示弹窗
     */
    public void showTipPopup() {
        // Tip content is inflated once; the close icon only dismisses, while the other text view
        // opens the account page and then dismisses.
        if (tipView == null) {
            tipView = LayoutInflater.from(this).inflate(R.layout.recharge_record_dialog_advantage, null);
        }
        TextView tv_jyzh = tipView.findViewById(R.id.tv_jyzh);
        ImageView iv_cha = tipView.findViewById(R.id.iv_cha);
        iv_cha.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                tipPopup.dismiss();
            }
        });
        tv_jyzh.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                AccountUtils.openAccountPage(RechargeRecordActivity.this);
                tipPopup.dismiss();
            }
        });
        WindowAlphaUtils.setBackgroundAlpha(this, 0.5f);
        // A reused popup is shown unconditionally, but a newly built one is shown only when
        // titleLayout is not null.
        if (null != tipPopup) {
            tipPopup.showAtLocation(titleLayout, Gravity.CENTER, 0, 0);
            VdsAgent.showAtLocation(tipPopup,titleLayout, Gravity.CENTER, 0, 0);
        } else {
            tipPopup = new PopupWindow(tipView, (int) (ScreenTools.getWindowsWidth(this) * 0.88), LayoutParams.WRAP_CONTENT, true);
            tipPopup.setAnimationStyle(R.style.PublishPopupStyle);
            tipPopup.setTouchable(true);
            tipPopup.setOutsideTouchable(false);
            tipPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            if (titleLayout != null) {
                tipPopup.showAtLocation(titleLayout, Gravity.CENTER, 0, 0);
                VdsAgent.showAtLocation(tipPopup,titleLayout, Gravity.CENTER, 0, 0);
            }
        }
        // Restores full window alpha whichever of the two views closed the popup.
        tipPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaUtils.setBackgroundAlpha(RechargeRecordActivity.this, 1f);
            }
        });
    }

    // 弹出选择登录方式的对话框
    static class LoginTypeClickListener implements View.OnClickListener {
        /**
         * Stores the activity and list position so the dialog callback below can act on the same
         * record after the input popup closes.
         */
        final int position;
        final RechargeRecordActivity activity;

        LoginTypeClickListener(RechargeRecordActivity activity,int position) {
            this.activity = activity;
            this.position = position;
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // Closes the input popup first, so only the login-method dialog is on screen; its
            // texts match the dialog in onSupplementClick.
            activity.qqInputPopup.dismiss();
            DialogUtils.showConfirmDialog(activity, "选择登录方式", activity.titleLayout, new LoginTypeCallback(this), "您可以选择使用自己未登录过该游戏的个人QQ号，或领取平台账号", "领取平台账号", "使用个人QQ号(推荐)");
        }
    }

    // 选择登录方式对话框的回调
    static class LoginTypeCallback implements ConfirmCallback {
        /**
         * Reads the activity and position from the listener that created it, instead of storing
         * them again.
         */
        final LoginTypeClickListener clickListener;

        LoginTypeCallback(LoginTypeClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public void onConfirm() {
            // Confirm reopens the personal-account input for the same position.
            clickListener.activity.showQqInputPopup(clickListener.position);
        }

        @Override
        public void onCancel() {
            // Cancel requests type 1 with empty credentials for the order at the stored position,
            // which must still index recordResult.
            clickListener.activity.mPresenter.loadTencentOrderAccount(1, clickListener.activity.recordResult.getDataPage().getResult().get(clickListener.position).getOrderId(), "", "");
        }
    }

}
