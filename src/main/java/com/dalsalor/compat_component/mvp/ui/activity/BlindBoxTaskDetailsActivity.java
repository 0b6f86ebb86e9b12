/*
 * Shows a blind-box task page for one activity id: a horizontal strip of days, a two-tab pager of
 * daily and limited-time tasks, a sign-in button and the user's low and high prop counts. initData
 * builds the views and starts the first load, and the presenter later hands results back through
 * the show methods, which fill the adapters and dialogs. The actId and pageType fields are read
 * from the intent or the saved bundle first, and every later request depends on them. Fragments
 * talk back through EventBus tags, which resize the pager or open a task. Receiving a reward and
 * restarting the activity both trigger a reload.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.PerfectClickListener;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.widget.RoundImageView;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.utils.AppUtils;
import com.dalsalor.compat_component.app.utils.RecyclerCenterHelper;
import com.google.android.material.tabs.TabLayout;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.compat_component.mvp.model.entity.BlindBoxDayEntity;
import com.dalsalor.compat_component.mvp.model.entity.BlindBoxPayMoneyEntity;
import com.dalsalor.compat_component.mvp.model.entity.BlindBoxTaskDetailsEntity;
import com.dalsalor.compat_component.mvp.model.entity.BlindBoxTaskEntity;
import com.dalsalor.compat_component.mvp.model.entity.BlindBoxTaskReceiveEntity;
import com.dalsalor.compat_component.mvp.model.entity.BlindBoxUserInfo;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.compat_component.mvp.presenter.BlindBoxTaskDetailsPresenter;
import com.dalsalor.compat_component.mvp.ui.adapter.BlindBoxTaskAdapter;
import com.dalsalor.compat_component.mvp.ui.adapter.BlindBoxTaskPagerAdapter;
import com.dalsalor.compat_component.mvp.ui.dialog.BlindBoxPayDialog;
import com.dalsalor.compat_component.mvp.ui.dialog.BlindBoxReceiveDialog;
import com.dalsalor.compat_component.mvp.ui.dialog.LoadingDialogHelper;
import com.dalsalor.compat_component.mvp.ui.fragment.BlindBoxTaskListsFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;
import app.inject.factory.AccountModelFactory;
import app.inject.factory.AccountSellRecordCacheFactory;
import com.dalsalor.compat_component.mvp.model.ModelFactory;
import com.dalsalor.compat_component.mvp.presenter.PlatformPresenterFactory;
import dagger.internal.DoubleCheck;
import injection.RepositoryManagerProvider;
import javax.inject.Provider;
import modules.BlindBoxTaskDetailsModule;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class BlindBoxTaskDetailsActivity extends BuffBaseActivity<BlindBoxTaskDetailsPresenter>
        implements app.mvp.contract.BlindBoxTaskDetailsView {

    /**
     * Used as the fallback for the page-type extra, so a missing extra opens the first tab.
     */
    public static final int defaultPageType = 0;
    /**
     * Sent as the "actId" parameter of both requests, and saved and restored under "key_actid".
     */
    public String actId = "";
    /**
     * Index of the tab and pager page shown first; 0 is the daily tab and any other value marks
     * the second tab as selected.
     */
    public int pageType = 0;

    @BindView(6655)
    View ivBack;
    @BindView(6811)
    ImageView ivLower;
    @BindView(8448)
    TextView tvLower;
    @BindView(6810)
    ImageView ivHigh;
    @BindView(8447)
    TextView tvHigh;
    @BindView(8327)
    View tvPayDetails;
    @BindView(7639)
    RecyclerView recyclerDay;
    @BindView(8721)
    ViewPager mViewpager;
    @BindView(7810)
    TabLayout tabLayout;
    @BindView(6220)
    TextView btnSubmit;
    @BindView(6291)
    View clTaskContent;
    @BindView(7773)
    View placeholder;
    @BindView(6288)
    View clRoot;

    public BlindBoxTaskPagerAdapter taskPagerAdapter = null;
    public BlindBoxTaskAdapter dayAdapter = null;
    public LinearLayoutManager dayLayoutManager = null;
    /**
     * Stays null until the first successful details result, and the sign-in click handler does
     * nothing while it is null.
     */
    public BlindBoxTaskDetailsEntity taskDetails;
    public BlindBoxReceiveDialog receiveDialog;
    public BlindBoxPayDialog payDetailDialog;
    public RecyclerCenterHelper dayScrollHelper;
    /**
     * Records whether any details request has succeeded, so a later failure keeps the old content
     * visible instead of hiding it.
     */
    public boolean hasLoadedTasks = false;
    public final HashSet selectedItems = new HashSet<>();
    public PopupWindow popupWindow;
    public View popupView;
    public RequestOptions requestOptions;

    /**
     * Sets up all views, then shows the loading dialog, requests details and user info, and puts
     * the button in its default state; showBlindBoxDetails later dismisses the loading dialog.
     */
    @Override
    public final void initData() {
        Eyes.translucentStatusBar(this, true);
        // The status bar is made translucent, so the placeholder is sized to the status bar height
        // to keep the content from sitting under it.
        ViewGroup.LayoutParams layoutParams = this.placeholder.getLayoutParams();
        layoutParams.height = ScreenTools.getStatusHeight(this);
        this.placeholder.setLayoutParams(layoutParams);
        this.requestOptions = new RequestOptions();
        this.requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        this.receiveDialog = new BlindBoxReceiveDialog(this);
        this.payDetailDialog = new BlindBoxPayDialog(this);
        this.ivBack.setOnClickListener(new com.dalsalor.common.listener.SwitchClickListener(8, this));
        this.tvPayDetails.setOnClickListener(new BlindBoxPaidDetailsClickListener(this));
        this.mViewpager.addOnPageChangeListener(new BlindBoxTaskDetailsPageChangeListener(this));
        this.tabLayout.addOnTabSelectedListener(new BlindBoxTabListener(this));
        BlindBoxTaskPagerAdapter adapter = new BlindBoxTaskPagerAdapter(getSupportFragmentManager());
        this.taskPagerAdapter = adapter;
        this.mViewpager.setAdapter(adapter);
        TabLayout.Tab oneTab = this.tabLayout.newTab();
        oneTab.setCustomView(R.layout.tab_task_item_layout);
        this.tabLayout.addTab(oneTab);
        TabLayout.Tab twoTab = this.tabLayout.newTab();
        twoTab.setCustomView(R.layout.tab_task_item_layout);
        this.tabLayout.addTab(twoTab);
        // Both tabs are added before these calls, so their positions are 0 and 1 and each gets the
        // right image pair; pageType 0 selects the first tab, anything else the second.
        updateTabIcon(oneTab, this.pageType == 0);
        updateTabIcon(twoTab, this.pageType != 0);
        this.mViewpager.setCurrentItem(this.pageType);
        BlindBoxTaskAdapter blindBoxTaskAdapter = new BlindBoxTaskAdapter();
        this.dayAdapter = blindBoxTaskAdapter;
        this.recyclerDay.setAdapter(blindBoxTaskAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        this.dayLayoutManager = linearLayoutManager;
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.recyclerDay.setLayoutManager(this.dayLayoutManager);
        this.dayScrollHelper = new RecyclerCenterHelper(this.recyclerDay, this.dayLayoutManager);
        // A 3 dp gap between day items, converted to pixels for the decoration.
        int dip2px = ScreenTools.dip2px(getBaseContext(), 3.0f);
        this.recyclerDay.addItemDecoration(new ItemSpacingDecoration(dip2px));
        showLoading();
        loadTaskData(true);
        // Status 0 falls through to the enabled sign-in state until real data replaces it.
        updateSignInButton(0);
    }

    /**
     * Always requests task details for actId. When z is true it also requests the user's prop
     * info. Both run on the io scheduler and are observed on the main thread, and the results go
     * to consumer objects built on the presenter. initData and a successful receive pass true, and
     * onRestart passes false so only the details refresh.
     */
    public final void loadTaskData(boolean z) {
        BlindBoxTaskDetailsPresenter taskPresenter = this.presenter;
        String taskActId = this.actId;
        HashMap map = new HashMap<>();
        map.put("actId", taskActId);
        app.mvp.contract.BlindBoxTaskDetailsContract detailsModel = taskPresenter.model;
        // Common request parameters are added to the same map, so both requests carry actId plus
        // those.
        BasePresenter.addCommonParams(map);
        Observable request = detailsModel.getTaskDetails(map);
        Scheduler ioScheduler = Schedulers.io();
        android.support.v4.media.a_2.o(2, 0, request.subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new com.dalsalor.compat_component.mvp.presenter.BlindBoxTaskDetailsConsumer(taskPresenter, 1),
                        new com.dalsalor.compat_component.mvp.presenter.BlindBoxTaskDetailsErrorConsumer(taskPresenter, 1));
        if (z) {
            BlindBoxTaskDetailsPresenter infoPresenter = this.presenter;
            String infoActId = this.actId;
            HashMap infoMap = new HashMap<>();
            infoMap.put("actId", infoActId);
            app.mvp.contract.BlindBoxTaskDetailsContract infoModel = infoPresenter.model;
            BasePresenter.addCommonParams(infoMap);
            android.support.v4.media.a_2.o(2, 0, infoModel.getUserInfo(infoMap).subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread()))
                    .subscribe(new com.dalsalor.compat_component.mvp.presenter.BlindBoxTaskDetailsConsumer2(infoPresenter, 0),
                            new com.dalsalor.compat_component.mvp.presenter.BlindBoxTaskDetailsErrorConsumer2(infoPresenter, 0));
        }
    }

    /**
     * Marks a custom tab as selected or not: the small icon is shown or made INVISIBLE, which
     * keeps its space, and the tab image switches between on and off drawables. Position 0 uses
     * the daily images and every other position uses the limited-time images. A tab without a
     * custom view is ignored.
     */
    public static void updateTabIcon(TabLayout.Tab tab, boolean z) {
        if (tab != null && tab.getCustomView() != null) {
            ImageView imageView = (ImageView) tab.getCustomView().findViewById(R.id.iv_task_tab);
            View findViewById = tab.getCustomView().findViewById(R.id.iv_icon);
            View view = findViewById;
            int visibility = z ? View.VISIBLE : View.INVISIBLE;
            view.setVisibility(visibility);
            VdsAgent.onSetViewVisibility(view, visibility);
            if (tab.getPosition() == 0) {
                imageView.setImageResource(z ? R.drawable.png_every_day_task_on : R.drawable.png_every_day_task_off);
            } else {
                imageView.setImageResource(z ? R.drawable.png_limit_time_task_on : R.drawable.png_limit_time_task_off);
            }
        }
    }

    /**
     * Maps a sign-in status to the button's look and enabled state. 1, 2 and 3 leave the button
     * disabled with the grey colour and the "off" background, showing the already-signed, ended
     * and waiting texts. Every other value, such as 0, enables it with the "on" background, the
     * red colour and the sign-in text. The click listener is replaced on every call.
     */
    public final void updateSignInButton(int i) {
        int resource = R.drawable.btn_task_details_round_gradient_off;
        boolean enabled = true;
        String s;
        int color = getResources().getColor(R.color.color_938f98);
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    resource = R.drawable.btn_task_details_round_gradient_on;
                    s = getResources().getString(R.string.now_sign_in);
                    color = getResources().getColor(R.color.color_8c1111);
                } else {
                    String string = getResources().getString(R.string.waiting_start);
                    enabled = false;
                    s = string;
                }
            } else {
                s = getResources().getString(R.string.has_ended);
                enabled = false;
            }
        } else {
            s = getResources().getString(R.string.al_sig_in);
            enabled = false;
        }
        this.btnSubmit.setEnabled(enabled);
        this.btnSubmit.setText(s);
        this.btnSubmit.setTextColor(color);
        this.btnSubmit.setBackgroundResource(resource);
        this.btnSubmit.setOnClickListener(new PerfectClickListener() {
            @Override
            public final void onNoDoubleClick(View view) {
                // The status 0 set during initData enables the button before any data exists, so
                // clicks are ignored until taskDetails is set.
                if (BlindBoxTaskDetailsActivity.this.taskDetails == null) {
                    return;
                }
                // Sends the sign-in for the current task id and then records a tracking event with
                // that id; a failure while building the event is only printed.
                BlindBoxTaskDetailsActivity.this.presenter.loadTaskDetails(String.valueOf(BlindBoxTaskDetailsActivity.this.taskDetails.getTaskId()));
                Context baseContext = BlindBoxTaskDetailsActivity.this.getBaseContext();
                String valueOf = String.valueOf(BlindBoxTaskDetailsActivity.this.taskDetails.getTaskId());
                JSONObject jSONObject = new JSONObject();
                try {
                    com.dalsalor.common_component.tracker.utils.TrackingParamsFiller.fillCommonParams(baseContext, jSONObject);
                    jSONObject.put("task_id", valueOf);
                    app.sdk.EventTracker.track("bilndbox_signin_button_click", "盲盒-立即签到-按钮点击数", jSONObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public final void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        BlindBoxTaskDetailsModule module = new BlindBoxTaskDetailsModule(this);
        RepositoryManagerProvider repositoryProvider = new RepositoryManagerProvider(appComponent);
        Provider modelProvider = DoubleCheck.provider(new ModelFactory(repositoryProvider, 1));
        Provider contractModelProvider = DoubleCheck.provider(new AccountModelFactory(module, modelProvider, 3));
        Provider viewProvider = DoubleCheck.provider(new AccountSellRecordCacheFactory(3, module));
        presenter = (BlindBoxTaskDetailsPresenter) DoubleCheck.provider(new PlatformPresenterFactory(contractModelProvider,
                viewProvider, 0)).get();
    }

    @Override
    public final int getLayoutId(Bundle bundle) {
        if (bundle == null) {
            this.actId = getIntent().getStringExtra("key_actid");
            this.pageType = getIntent().getIntExtra("key_type_page", defaultPageType);
        } else {
            this.actId = bundle.getString("key_actid");
            this.pageType = bundle.getInt("key_type_page", defaultPageType);
        }
        return R.layout.activity_task_details;
    }

    /**
     * Handles a list-height event from a task fragment, where i is that fragment's page index.
     * Only the page currently shown may resize the pager: with page 1 visible, an event for page 0
     * is ignored. A height of 0 is also ignored, which keeps the current size.
     */
    @Subscriber(tag = "recharge_task_list_ui", mode = ThreadMode.MAIN)
    public void getAccount(int i) {
        int currentItem = this.mViewpager.getCurrentItem();
        if (i != currentItem) {
            return;
        }
        // The ViewPager takes the exact pixel height the fragment measured for its list.
        int i2 = ((BlindBoxTaskListsFragment) this.taskPagerAdapter.getItem(currentItem)).taskListHeight;
        if (i2 != 0) {
            ViewGroup.LayoutParams layoutParams = this.mViewpager.getLayoutParams();
            layoutParams.height = i2;
            this.mViewpager.setLayoutParams(layoutParams);
        }
    }

    /**
     * Handles a task tapped in a fragment. A task with condition 10 and a non-zero status opens a
     * centred popup instead of being sent. Every other task is sent straight to loadTaskDetails
     * with its id. A null task, or an activity that is finishing or destroyed, is ignored.
     */
    @Subscriber(tag = "blind_box_task_receive", mode = ThreadMode.MAIN)
    public void fragmentTaskReceive(BlindBoxTaskEntity blindBoxTaskEntity) {
        if (blindBoxTaskEntity == null) {
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (blindBoxTaskEntity.getCondition() == 10 && blindBoxTaskEntity.getStatus() != 0) {
            // The view and the popup are created once and then reused, so each later event only
            // rebinds the image and the listeners.
            if (this.popupView == null) {
                this.popupView = LayoutInflater.from(this).inflate(R.layout.pop_main_news, null);
            }
            if (this.popupWindow == null) {
                // Width is four fifths of the window width, for example 1080 px gives 864 px, and
                // true makes the popup focusable.
                this.popupWindow = new PopupWindow(this.popupView, (ScreenTools.getWindowsWidth(this) * 4) / 5, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            }
            this.popupWindow.setTouchable(true);
            this.popupWindow.setOutsideTouchable(true);
            RoundImageView roundImageView = (RoundImageView) this.popupView.findViewById(R.id.iv_img);
            // An empty icon URL falls back to a local default image instead of a Glide load.
            if (!StringUtil.isEmpty(blindBoxTaskEntity.getVipAuthIcon())) {
                Glide.with(this).load(blindBoxTaskEntity.getVipAuthIcon()).apply(this.requestOptions).into(roundImageView);
            } else {
                roundImageView.setImageResource(R.drawable.classify_list_default);
            }
            ImageView imageView = (ImageView) this.popupView.findViewById(R.id.iv_coupon_opened_cancle);
            roundImageView.setOnClickListener(new ClickHandler(this, defaultPageType, blindBoxTaskEntity));
            imageView.setOnClickListener(new com.dalsalor.common_component.base.ClickListener(9, this));
            // Dims the window to half opacity while the popup is shown.
            AppUtils.setWindowAlpha(this, 0.5f);
            this.popupWindow.setOnDismissListener(new BlindBoxTaskDetailsDismissListener(this));
            PopupWindow popupWindow = this.popupWindow;
            // The VdsAgent call mirrors the show for its tracking SDK.
            popupWindow.showAtLocation(this.clRoot, Gravity.CENTER, 0, 0);
            VdsAgent.showAtLocation(popupWindow, this.clRoot, Gravity.CENTER, 0, 0);
            return;
        }
        this.presenter.loadTaskDetails(String.valueOf(blindBoxTaskEntity.getTaskId()));
    }

    @Override
    public final void onDestroy() {
        if (this.popupWindow != null && this.popupWindow.isShowing()) {
            this.popupWindow.dismiss();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        if (this.presenter != null) {
            loadTaskData(false);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putString("key_actid", this.actId);
        bundle.putInt("key_type_page", this.pageType);
    }

    @Override
    public final void showBlindBoxDetails(BaseDataModel<BlindBoxTaskDetailsEntity> baseDataModel) {
        LoadingDialogHelper.dismissLoading();
        if (baseDataModel.isFail()) {
            app.sdk.SdkHelper.showToast(0, baseDataModel.getMessage(), this);
            if (!this.hasLoadedTasks) {
                View view = this.clTaskContent;
                view.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(view, View.GONE);
                return;
            }
            return;
        }
        this.hasLoadedTasks = true;
        View view2 = this.clTaskContent;
        view2.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(view2, View.VISIBLE);
        BlindBoxTaskDetailsEntity data = baseDataModel.getData();
        this.taskDetails = data;
        updateSignInButton(data.getSignInStatus());
        List<BlindBoxDayEntity> dayList = this.taskDetails.getDayList();
        List<BlindBoxTaskEntity> dayTaskList = this.taskDetails.getDayTaskList();
        List<BlindBoxTaskEntity> limitTimeTaskList = this.taskDetails.getLimitTimeTaskList();
        BlindBoxTaskAdapter dayItemsAdapter = this.dayAdapter;
        ArrayList items = dayItemsAdapter.items;
        items.clear();
        items.addAll(dayList);
        dayItemsAdapter.notifyDataSetChanged();
        BlindBoxTaskPagerAdapter dayPagerAdapter = this.taskPagerAdapter;
        // The daily list goes to fragment 0 and the limited-time list to fragment 1, matching the
        // tab order.
        dayPagerAdapter.taskList = dayTaskList;
        dayPagerAdapter.taskFragments[0].showTasks(dayTaskList);
        BlindBoxTaskPagerAdapter limitPagerAdapter = this.taskPagerAdapter;
        limitPagerAdapter.completedTaskList = limitTimeTaskList;
        limitPagerAdapter.taskFragments[1].showTasks(limitTimeTaskList);
        // Scrolls to the first day whose isToday is 1. The scroll is posted so that it runs after
        // the new items are laid out. If no day is marked today, the strip scrolls to its last
        // item; for example, 7 days with none marked scroll to position 6.
        if (this.dayLayoutManager.getItemCount() <= dayList.size()) {
            boolean z = false;
            int i = 0;
            while (true) {
                if (i >= dayList.size()) {
                    break;
                } else if (dayList.get(i).getIsToday() == 1) {
                    z = true;
                    this.recyclerDay.post(new ScrollToPositionTask(i, 0, this));
                    break;
                } else {
                    i++;
                }
            }
            if (!z) {
                this.recyclerDay.scrollToPosition(this.dayLayoutManager.getItemCount() - 1);
            }
        }
    }

    @Override
    public final void showBlindBoxUserInfo(BaseDataModel<BlindBoxUserInfo> baseDataModel) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (baseDataModel.isFail()) {
            app.sdk.SdkHelper.showToast(0, baseDataModel.getMessage(), this);
            return;
        }
        BlindBoxUserInfo data = baseDataModel.getData();
        if (data != null) {
            Glide.with(this).load(data.getLowerPropIcon()).into(this.ivLower);
            this.tvLower.setText(String.valueOf(data.getLowerPropNum()));
            this.tvHigh.setText(String.valueOf(data.getHighPropNum()));
            Glide.with(this).load(data.getHighPropIcon()).into(this.ivHigh);
        }
    }

    @Override
    public final void showBlindBoxPayResult(BaseDataModel<BlindBoxPayMoneyEntity> baseDataModel) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (baseDataModel.isFail()) {
            app.sdk.SdkHelper.showToast(0, baseDataModel.getMessage(), this);
            return;
        }
        BlindBoxPayDialog dialog = this.payDetailDialog;
        BlindBoxPayMoneyEntity data = baseDataModel.getData();
        if (data != null) {
            if (!dialog.isShowing()) {
                dialog.show();
                VdsAgent.showDialog(dialog);
            }
            dialog.dayText.setText(String.format("当日实付：%s元", data.getDayRealMoney()));
            dialog.totalText.setText(String.format("累计实付：%s元", data.getTotalRealMoney()));
        }
    }

    @Override
    public final void showBlindBoxReceive(BaseDataModel<BlindBoxTaskReceiveEntity> baseDataModel) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (baseDataModel.isFail()) {
            app.sdk.SdkHelper.showToast(0, baseDataModel.getMessage(), this);
            return;
        }
        loadTaskData(true);
        BlindBoxReceiveDialog dialog = this.receiveDialog;
        BlindBoxTaskReceiveEntity data = baseDataModel.getData();
        if (data != null) {
            if (!dialog.isShowing()) {
                dialog.show();
                VdsAgent.showDialog(dialog);
            }
            Glide.with(dialog.getContext()).load(data.getPropIcon()).into(dialog.iconView);
            int num = data.getNum();
            int total = data.getVipNum() + num;
            if (data.getAwardType() == 0) {
                dialog.numText.setText(String.format("%s张免抽卡", Integer.valueOf(total)));
            } else {
                dialog.numText.setText(String.format("%s个抽奖道具", Integer.valueOf(total)));
            }
        }
    }

    @Override
    public final void showLoading() {
        LoadingDialogHelper.showLoading(this, "Loading...");
    }

    @Override
    public final void closeView() {
        throw null;
    }
}
