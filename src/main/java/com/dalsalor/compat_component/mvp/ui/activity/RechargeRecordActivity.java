/*
 * Shows the current user's recharge records as a paged list and lets a row be completed by
 * entering account details. The presenter sends a first or refreshed page to showMoreRecords,
 * which replaces recordResult, and sends further pages to showRecords, which appends to it. The
 * adapter and every popup handler read rows from that shared result by position. showPopup picks a
 * login-choice popup or an extra-info popup from a row's recharge status, and both paths end in
 * presenter.submitAccountRecharge, whose result reaches showRecordStatus. A main-thread Handler
 * shows a one-time tip popup and a notification-permission popup one second after the view is set
 * up.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.app.BuffApplication;
import com.dalsalor.compat_component.app.utils.ActivityHelper;
import com.dalsalor.compat_component.app.utils.AppUtils;
import com.dalsalor.compat_component.app.utils.ConfirmPopupUtils;
import com.dalsalor.compat_component.app.utils.OnItemClickListener;
import com.dalsalor.compat_component.app.utils.ServiceCallback;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.ModelFactory;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.RechargeRecordResult;
import com.dalsalor.compat_component.mvp.presenter.RechargeRecordPresenter;
import com.dalsalor.compat_component.mvp.ui.adapter.RechargeRecordListAdapter;
import com.dalsalor.compat_component.mvp.ui.float_popup.CallCenterFloatPopup;
import com.growingio.android.sdk.collection.AbstractGrowingIO;

import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import app.mvp.contract.RechargeRecordView;
import com.jess.arms.utils.ArmsUtils;
import app.sdk.SdkHelper;

import java.util.List;

import org.json.JSONObject;
import app.inject.factory.MarketModelFactory;
import app.inject.factory.RechargeRecordModule;
import app.inject.factory.ProvisionSwitchT;
import com.dalsalor.compat_component.mvp.presenter.PresenterFactory2;
import dagger.internal.DoubleCheck;
import injection.RxErrorHandlerProvider;
import javax.inject.Provider;
import com.jess.arms.di.component.AppComponent;

/**
 * 充值记录
 */
@Route(path = "/user_compat/recharge_record")
public class RechargeRecordActivity extends BuffBaseActivity<RechargeRecordPresenter>
        implements OnItemClickListener, RechargeRecordView, RechargeRecordListAdapter.RechargeRecordCallback {

    /**
     * Anchors every popup this activity shows, and LoginChoiceClickListener also reads it from
     * outside the class.
     */
    @BindView(R2.id.title)
    TitleLayout titleLayout;
    @BindView(R2.id.rv_list)
    RecyclerView rvlist;
    @BindView(R2.id.rl_father_parent)
    RelativeLayout rl_father_parent;
    @BindView(R2.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    public RechargeRecordListAdapter adapter;
    public LinearLayoutManager layoutManager;

    /**
     * Page sent with each load request; every reload path resets it to 1 before calling the
     * presenter.
     */
    public int currentPage = 1;
    public int pageIndex;
    public int totalPages;//总页数
    /**
     * Rows asked for per request, and also the threshold that showMoreRecords compares a page's
     * size against.
     */
    public final int pageSize = 7;
    /**
     * The list currently displayed, shared by reference with the adapter; LoginChoiceCallback
     * reads rows from it by position.
     */
    public RechargeRecordResult recordResult;
    /**
     * Set by showPopup so that showRecordStatus can reopen the password popup for the same row
     * after a 1025 reply.
     */
    public int selectedPosition;
    public static final int defaultFlag = 0;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_recharge_record;
    }

    @Override
    public void injectDependencies(@NonNull AppComponent appComponent) {
        // The module supplies this activity as the view; the providers below are wired by hand,
        // each wrapped in DoubleCheck so that get() returns one cached instance.
        RechargeRecordModule module = new RechargeRecordModule(this);
        RepositoryManagerProvider repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        Provider modelFactoryProvider = DoubleCheck.provider(new ModelFactory(repositoryManagerProvider, 7));
        Provider modelProvider = DoubleCheck.provider(new MarketModelFactory(module, modelFactoryProvider, 19));
        Provider viewProvider = DoubleCheck.provider(new ProvisionSwitchT(20, module));
        RxErrorHandlerProvider errorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent);
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManagerProvider = new AppManagerProvider(appComponent);
        // The presenter is resolved once here, and every later presenter call in this class uses
        // this instance.
        presenter = (RechargeRecordPresenter) DoubleCheck.provider(new PresenterFactory2(modelProvider, viewProvider,
                errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, 18)).get();
    }

    @Override
    public void initView() {
        // Sets the display density before any views are built, so that sizes computed later use
        // the adjusted metrics.
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(RechargeRecordActivity.this, Color.WHITE);
        JSONObject properties = new JSONObject();// 参数
        TrackingParamsFiller.fillCommonParams(this, properties);// 填充公共参数至properties
        // Records one page-view analytics event, with the common parameters filled into
        // properties, each time the view is set up.
        AbstractGrowingIO.getInstance().track("recharge_record_page_views", properties);
        LogUtils.d("GrowIO", "充值记录页-浏览数");
        new CallCenterFloatPopup(this).show();

        titleLayout.setTitleText(getResources().getString(R.string.recharge_record_title));
        titleLayout.setOnTitleListener(new RechargeRecordTitleListener(this));
        layoutManager = new LinearLayoutManager(RechargeRecordActivity.this);
        rvlist.setLayoutManager(layoutManager);
        // The activity is passed as both the item-click listener and the adapter's record
        // callback.
        adapter = new RechargeRecordListAdapter(RechargeRecordActivity.this, this, this);
        rvlist.setAdapter(adapter);

        rvlist.addOnScrollListener(new RechargeRecordScrollListener(this));
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        // 设置下拉进度的主题颜色
        refreshLayout.setColorSchemeResources(R.color.appColor);
        // Converts 24dp to pixels for the end offset of the refresh spinner; for example, with a
        // density of 3 it becomes 72 px.
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        refreshLayout.setOnRefreshListener(new RechargeRecordRefreshListener(this));

        // The first request always asks for page 1 with 7 rows; its reply arrives later through
        // the view callbacks.
        presenter.loadRechargeRecords(AppParamsUtils.getAppUserId(), currentPage, pageSize);
        // Posts the tip check with a one-second delay rather than running it at once; onDestroy
        // removes it if the screen closes sooner.
        messageHandler.sendEmptyMessageDelayed(321, 1000);
        //--消息推送权限--//
        //若未开启推送权限且没有弹过窗
        if (!ActivityHelper.areNotificationsEnabled(RechargeRecordActivity.this)
                && !BuffApplication.sdkInitialized) {
            // The flag is set before the message is posted, so later visits skip the permission
            // popup unless something else clears the flag.
            BuffApplication.sdkInitialized = true;
            messageHandler.sendEmptyMessageDelayed(322, 1000);
        }
    }

    //--消息推送权限--//
    public final Handler messageHandler = new Handler() {
        // Created with no Looper argument, so the handler binds to the thread that builds the
        // activity, here the main thread, and can touch views. Message 321 shows the tip and
        // message 322 shows the permission prompt.
        @SuppressLint("ObsoleteSdkInt")
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 321) {
                // The preference defaults to true and is written false before the popup is shown,
                // so the tip appears at most once for as long as the stored value lasts.
                if (PreferencesUtils.getBoolean(RechargeRecordActivity.this, "isFirstEnterRecRec", true)) {
                    LogUtils.e(TAG, "showRecRecPop");
                    PreferencesUtils.putBoolean(RechargeRecordActivity.this, "isFirstEnterRecRec", false);
                    if (recordTipView == null) {
                        recordTipView = LayoutInflater.from(RechargeRecordActivity.this).inflate(R.layout.pop_rech_reco_tip, null);
                    }
                    if (recordTipPopup == null) {
                        // The width is 8/9 of the window in integer math; for example, 1080 * 8 /
                        // 9 = 960 px. The view and popup are cached and reused.
                        recordTipPopup = new PopupWindow(recordTipView, ScreenTools.getWindowsWidth(RechargeRecordActivity.this) * 8 / 9, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    }
                    recordTipPopup.setTouchable(true);
                    recordTipPopup.setOutsideTouchable(false);
                    recordTipPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
                    //弹窗消失监听器
                    recordTipPopup.setOnDismissListener(new RechargeRecordTipDismissListener(RechargeRecordActivity.this));
                    // Dims the window behind the popup; the dismiss listener set above is what the
                    // tip relies on to undo it.
                    AppUtils.setWindowAlpha(RechargeRecordActivity.this, 0.5f);
                    // The tip is shown only while the bound parent layout exists.
                    if (rl_father_parent != null) {
                        recordTipPopup.showAtLocation(rl_father_parent, Gravity.CENTER, 0, 0);
                    }
                }
            } else if (msg.what == 322) {
                // The view is inflated once and kept, but its close listeners are bound again on
                // each message, so each listener holds the current activity reference.
                if (messagePermissionView == null) {
                    messagePermissionView = LayoutInflater.from(RechargeRecordActivity.this).inflate(R.layout.pop_message_permission_tip, null);
                }
                TextView btn_close = messagePermissionView.findViewById(R.id.btn_close);
                ImageView iv_close = messagePermissionView.findViewById(R.id.iv_close);
                iv_close.setOnClickListener(new RechargeRecordDismissClickListener(RechargeRecordActivity.this));
                btn_close.setOnClickListener(new RechargeRecordClickListener(RechargeRecordActivity.this));
                //背景一片黑
                AppUtils.setWindowAlpha(RechargeRecordActivity.this, 0.5f);
                // A cached popup is shown again directly; only a newly built one gets its width,
                // animation and touch settings, so those run once.
                if (messagePermissionPopup != null) {
                    messagePermissionPopup.showAtLocation(titleLayout, Gravity.CENTER, 0, 0);
                } else {
                    // The width is 88% of the window, truncated by the cast; for example, 1080 *
                    // .88 = 950.4 becomes 950 px.
                    messagePermissionPopup = new PopupWindow(messagePermissionView, (int) (ScreenTools.getWindowsWidth(RechargeRecordActivity.this) * .88), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    messagePermissionPopup.setAnimationStyle(R.style.Animation);
                    messagePermissionPopup.setTouchable(true);
                    messagePermissionPopup.setOutsideTouchable(false);
                    messagePermissionPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
                    if (titleLayout != null) {
                        messagePermissionPopup.showAtLocation(titleLayout, Gravity.CENTER, 0, 0);
                    }
                }
                // Set after showing, on every message; the latest listener replaces any earlier
                // one.
                messagePermissionPopup.setOnDismissListener(new RechargeRecordDismissListener(RechargeRecordActivity.this));
            }
        }
    };

    @Override
    public void onDestroy() {
        // Drops pending 321 and 322 messages so that neither popup is shown after the activity is
        // destroyed.
        messageHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    //--消息推送权限--//
    public PopupWindow messagePermissionPopup; //消息推送权限
    public View messagePermissionView;
    public PopupWindow recordTipPopup;
    public View recordTipView;
    public PopupWindow addInfoPopup;
    public View addInfoView;
    /**
     * Created lazily by showQqPasswordPopup; LoginChoiceClickListener dismisses it, which works
     * because its cancel button exists only inside this popup's view.
     */
    public PopupWindow qqPasswordPopup;
    public View qqPasswordView;

    @OnClick({R2.id.ll_out1, R2.id.ll_in4})
    public void onClick(View v) {
        // Swaps which of the two layouts is visible: tapping ll_out1 hides it and shows rl_out1,
        // and ll_in4 switches them back.
        int i = v.getId();
        if (i == R.id.ll_out1) {
            ll_out1.setVisibility(View.GONE);
            rl_out1.setVisibility(View.VISIBLE);

        } else if (i == R.id.ll_in4) {
            ll_out1.setVisibility(View.VISIBLE);
            rl_out1.setVisibility(View.GONE);
        }
    }

    @BindView(R2.id.ll_out1)
    LinearLayout ll_out1;
    @BindView(R2.id.ll_in4)
    LinearLayout ll_in4;
    @BindView(R2.id.rl_out1)
    RelativeLayout rl_out1;
    @BindView(R2.id.tv_in1_2)
    TextView tv_in1_2;
    @BindView(R2.id.tv_in2_2)
    TextView tv_in2_2;
    @BindView(R2.id.tv_in3_2)
    TextView tv_in3_2;

    @Override
    public void onItemClick(View view, int pos) {

    }

    @Override
    public void showMoreRecords(RechargeRecordResult recordResult) {
        // The spinner is cleared before the null checks, so even an empty reply ends a
        // pull-to-refresh.
        if (refreshLayout != null) refreshLayout.setRefreshing(false);
        // Replaces the whole result, dropping rows appended by showRecords. A null result still
        // clears the spinner but leaves the list as it was.
        if (recordResult != null && recordResult.getDataPage() != null) {
            this.recordResult = recordResult;
            // Saved from the new page, though nothing in this class reads it.
            totalPages = this.recordResult.getDataPage().getTotalPages();
            // A page of fewer than 7 rows sets loadMoreState 2; a full page of 7 sets 0. The list
            // redraws after each change.
            if (this.recordResult.getDataPage().getResult().size() < pageSize) {
                adapter.loadMoreState = 2;
                adapter.notifyDataSetChanged();
            } else {
                adapter.loadMoreState = 0;
                adapter.notifyDataSetChanged();
            }
            // Hands the adapter the same object, so later appends by showRecords show up after a
            // notify without another assignment.
            adapter.recordResult = this.recordResult;
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void showRecords(RechargeRecordResult recordResult) {
        // Must follow a showMoreRecords that stored a result, because the new rows are appended to
        // that result's list. This path does not stop the spinner or change loadMoreState.
        if (recordResult != null && recordResult.getDataPage() != null) {
            List<RechargeRecordResult.DataPageBean.ResultBean> result = recordResult.getDataPage().getResult();
            // Appends in place; for example, 7 held rows plus a 3-row page gives 10, and positions
            // 0-6 keep their rows.
            this.recordResult.getDataPage().getResult().addAll(result);
            adapter.recordResult = this.recordResult;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRecordsEmpty() {
        SdkHelper.showToast(Toast.LENGTH_SHORT, "添加成功", this);
        // Reloads from page 1 so that the reply replaces the list through showMoreRecords-style
        // handling rather than being appended.
        currentPage = 1;
        presenter.loadRechargeRecords(AppParamsUtils.getAppUserId(), currentPage, pageSize);
    }

    @Override
    public void showError(String message) {
        // Without a bound refresh layout it returns before showing anything, toast included.
        if (refreshLayout == null) return;
        refreshLayout.setRefreshing(false);
        SdkHelper.showToast(Toast.LENGTH_SHORT, message, this);
    }

    @Override
    public void onRequestComplete() {
        // Clears the login state before opening MainActivity; this activity is not finished here.
        AppParamsUtils.loginOut(this);
        SdkHelper.showToast(Toast.LENGTH_SHORT, "您的登录信息已失效，请重新登录!", this);
        ArmsUtils.startActivity(new Intent(RechargeRecordActivity.this, MainActivity.class));
    }

    @Override
    public void showRecordStatus(BaseIntResult result, int status) {
        // Code 0 means the submit succeeded, and the whole list is reloaded from page 1 to show
        // the new status.
        if (result.getCode() == 0) {
            currentPage = 1;
            presenter.loadRechargeRecords(AppParamsUtils.getAppUserId(), currentPage, pageSize);
        } else {
            if (status == 1) {
                // Only a type-1 submit (a platform-account request) with code 1025 gets this
                // popup; other codes, or the same code with status 2, show the server message as a
                // toast.
                if (result.getCode() == 1025) {
                    ConfirmPopupUtils.showButtonPopup(this, "无可分配的QQ号", titleLayout, new ServiceCallback() {
                        @Override
                        public void onSuccess() {
                            // Reuses the row saved by showPopup, because this callback has no
                            // position of its own.
                            showQqPasswordPopup(selectedPosition);
                        }

                        @Override
                        public void onFailure() {
                        }
                    }, "当前暂无可分配的平台账号，您可自行创建QQ号并继续完成充值", "", "使用个人QQ号");
                } else {
                    SdkHelper.showToast(Toast.LENGTH_SHORT, result.getMessage(), this);
                }
            } else {
                SdkHelper.showToast(Toast.LENGTH_SHORT, result.getMessage(), this);
            }
        }
    }

    public final void showPopup(int position) {
        selectedPosition = position;
        // Recharge status 7 or 10 leads to the login-choice popup; any other status goes straight
        // to the extra-info form.
        if (recordResult.getDataPage().getResult().get(position).getRechargeStatus() == 7 || recordResult.getDataPage().getResult().get(position).getRechargeStatus() == 10) {
            ConfirmPopupUtils.showButtonPopup(this, "选择登录方式", titleLayout, new ServiceCallback() {
                @Override
                public void onSuccess() {
                    showQqPasswordPopup(position);
                }

                @Override
                public void onFailure() {
                    // Type 1 sends only the order id, with empty account and password, unlike the
                    // type-2 submit in the password popup.
                    presenter.submitAccountRecharge(1, recordResult.getDataPage().getResult().get(position).getOrderId(), "", "");
                }
            }, "您可以选择使用自己未登录过该游戏的个人QQ号，或领取平台账号", "领取平台账号", "使用个人QQ号(推荐)");
        } else {
            showAddInfoPopup(position);
        }
    }

    public final void showQqPasswordPopup(int position) {
        // The view is inflated once, so the fields keep earlier input between openings; both
        // button listeners are rebound on every call so that they act on the current position.
        if (qqPasswordView == null) {
            qqPasswordView = LayoutInflater.from(RechargeRecordActivity.this).inflate(R.layout.pop_commit_qq_psw, null);
        }
        EditText et_qq = qqPasswordView.findViewById(R.id.et_qq);
        EditText et_psw = qqPasswordView.findViewById(R.id.et_psw);
        Button btn_cancel = qqPasswordView.findViewById(R.id.btn_cancel);
        Button btn_confirm = qqPasswordView.findViewById(R.id.btn_confirm);
        // Cancel closes this popup and returns to the login-choice popup for the same row.
        btn_cancel.setOnClickListener(new LoginChoiceClickListener(this, position));
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If c_2.y returns true for either field, a toast asks for both values and nothing
                // is submitted.
                if (android.support.v4.media.c_2.y(et_qq) || android.support.v4.media.c_2.y(et_psw)) {
                    SdkHelper.showToast(Toast.LENGTH_SHORT, "请输入QQ号和密码", RechargeRecordActivity.this);
                } else {
                    // Type 2 sends the typed account and password with the row's order id; the
                    // popup closes right after the request is made, before any reply.
                    presenter.submitAccountRecharge(2, recordResult.getDataPage().getResult().get(position).getOrderId(), et_qq.getText().toString(), et_psw.getText().toString());
                    qqPasswordPopup.dismiss();
                }
            }
        });
        //背景一片黑
        AppUtils.setWindowAlpha(RechargeRecordActivity.this, 0.5f);
        // A cached popup is only shown again; the first call builds it with 88% width and then
        // shows it.
        if (qqPasswordPopup != null) {
            qqPasswordPopup.showAtLocation(titleLayout, Gravity.CENTER, 0, 0);
        } else {
            qqPasswordPopup = new PopupWindow(qqPasswordView, (int) (ScreenTools.getWindowsWidth(RechargeRecordActivity.this) * .88), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            qqPasswordPopup.setAnimationStyle(R.style.Animation);
            qqPasswordPopup.setTouchable(true);
            qqPasswordPopup.setOutsideTouchable(false);
            qqPasswordPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            qqPasswordPopup.showAtLocation(titleLayout, Gravity.CENTER, 0, 0);
        }
        //背景一片黑
        AppUtils.setWindowAlpha(RechargeRecordActivity.this, 0.5f);
        //弹窗消失监听器
        qqPasswordPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // Brings the window back to full opacity when the popup closes by any path, undoing
            // the 0.5 dim set above.
            @Override
            public void onDismiss() {
                AppUtils.setWindowAlpha(RechargeRecordActivity.this, 1f);
            }
        });
    }

    public void showAddInfoPopup(int position) {
        // Reads the order id before the popup opens, so the submit listener gets the id of the row
        // that was tapped.
        String orderId = recordResult.getDataPage().getResult().get(position).getOrderId();
        if (addInfoView == null) {
            addInfoView = LayoutInflater.from(RechargeRecordActivity.this).inflate(R.layout.pop_tencent_add_info, null);
        }
        TextView btn_commit = addInfoView.findViewById(R.id.btn_commit);
        EditText et_server = addInfoView.findViewById(R.id.et_server);
        EditText et_role_name = addInfoView.findViewById(R.id.et_role_name);
        EditText et_detail = addInfoView.findViewById(R.id.et_detail);
        // The listener gets the three fields and the row's order id; it is created again on each
        // call, so a reused view submits for the latest row.
        btn_commit.setOnClickListener(new RechargeRecordSubmitClickListener(RechargeRecordActivity.this, et_server, et_role_name, et_detail, position, orderId));
        //背景一片黑
        AppUtils.setWindowAlpha(RechargeRecordActivity.this, 0.5f);
        if (addInfoPopup != null) {
            addInfoPopup.showAtLocation(titleLayout, Gravity.CENTER, 0, 0);
        } else {
            addInfoPopup = new PopupWindow(addInfoView, (int) (ScreenTools.getWindowsWidth(RechargeRecordActivity.this) * .88), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            addInfoPopup.setAnimationStyle(R.style.Animation);
            addInfoPopup.setTouchable(true);
            addInfoPopup.setOutsideTouchable(false);
            addInfoPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            addInfoPopup.showAtLocation(titleLayout, Gravity.CENTER, 0, 0);
        }
        // Set on every call, which replaces any earlier dismiss listener.
        addInfoPopup.setOnDismissListener(new RechargeRecordAddInfoDismissListener(this));
    }

}
