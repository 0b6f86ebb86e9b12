/*
 * Shows the task screen for one activity id: a header with two prop counts, a horizontal strip of
 * days, a two-tab pager of task lists, and a submit button whose label and enabled state follow
 * the sign-in status. initView reads the id and page type, then initData wires the listeners,
 * adapters and tabs and asks the presenter for task details and user info. The presenter answers
 * through the show callbacks, which fill the views and store the details that the submit button
 * reads. Task items from the fragments arrive through EventBus tags and lead either to a reward
 * request or to a VIP popup, and a successful reward reloads both data sets. The tab strip and the
 * pager keep each other in sync, and the pager's height is copied from the current fragment's list
 * height.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.BlindBoxComponent;
import com.dalsalor.buff.di.module.BlindBoxTaskDetailsModule;
import com.dalsalor.buff.app.AppNavigator;
import com.dalsalor.buff.app.utils.RecyclerScrollHelper;
import com.dalsalor.buff.app.utils.TrackUtils;
import com.dalsalor.buff.app.utils.WindowAlphaUtils;
import com.google.android.material.tabs.TabLayout;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.compat_component.mvp.model.entity.BlindBoxDayEntity;
import com.dalsalor.buff.module.contract.BlindBoxTaskDetailsView;
import com.dalsalor.buff.mvp.model.entity.BlindBoxPayMoneyEntity;
import com.dalsalor.buff.mvp.model.entity.BlindBoxTaskDetailsEntity;
import com.dalsalor.buff.mvp.model.entity.BlindBoxTaskEntity;
import com.dalsalor.buff.mvp.model.entity.BlindBoxTaskReceiveEntity;
import com.dalsalor.buff.mvp.model.entity.BlindBoxUserInfo;
import com.dalsalor.buff.mvp.presenter.BlindBoxTaskDetailsPresenter;
import com.dalsalor.buff.mvp.ui.adapter.DayAdapter;
import com.dalsalor.buff.mvp.ui.adapter.TaskPagerAdapter;
import com.dalsalor.buff.mvp.ui.dialog.LoadingDialog;
import com.dalsalor.buff.mvp.ui.dialog.PayMoneyDialog;
import com.dalsalor.buff.mvp.ui.dialog.TaskReceiveDialog2;
import com.dalsalor.buff.mvp.ui.fragment.BlindBoxTaskListsFragment;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.PerfectClickListener;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.widget.RoundImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.di.component.AppComponent;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class BlindBoxTaskDetailsActivity extends BuffBaseActivity<BlindBoxTaskDetailsPresenter> implements BlindBoxTaskDetailsView {

    @BindView(R.id.cl_root)
    View clRoot;

    @BindView(R.id.placeholder)
    View placeholder;

    @BindView(R.id.clTaskContent)
    View clTaskContent;

    @BindView(R.id.ivBack)
    View ivBack;

    @BindView(R.id.iv_lower)
    ImageView ivLower;

    @BindView(R.id.tv_lower)
    TextView tvLower;

    @BindView(R.id.iv_high)
    ImageView ivHigh;
    @BindView(R.id.tv_high)
    TextView tvHigh;

    @BindView(R.id.tv_pay_details)
    View tvPayDetails;

    @BindView(R.id.vp_blind_container)
    ViewPager mViewpager;

    @BindView(R.id.recycler_day)
    RecyclerView recyclerDay;

    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    /**
     * Id sent with every presenter request. It comes from the launching intent, or from saved
     * state after recreation.
     */
    private String actId = "";
    /**
     * Initial tab index, 0 or 1. Written back in onSaveInstanceState so a recreated screen opens
     * on the same tab.
     */
    private int pageType = 0;

    private TaskPagerAdapter pagerAdapter = null;

    private DayAdapter dayAdapter = null;
    private LinearLayoutManager dayLayoutManager = null;
    private RecyclerScrollHelper dayScrollHelper;

    /**
     * Becomes true after the first successful details response. From then on, a failed refresh
     * keeps the old content on screen.
     */
    private boolean contentLoaded = false;

    //tab页面追踪
    private Set<Integer> trackedTabs = new HashSet<>();

    /**
     * Sets up the horizontal day strip. dayScrollHelper wraps the same layout manager so that
     * scrollToToday can scroll through it.
     */
    private void initDayRecycler(){
        dayAdapter = new DayAdapter();
        recyclerDay.setAdapter(dayAdapter);
        dayLayoutManager = new LinearLayoutManager(this);
        dayLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerDay.setLayoutManager(dayLayoutManager);
        dayScrollHelper = new RecyclerScrollHelper(recyclerDay,dayLayoutManager);

        // Converted to pixels once. The first item gets only a right gap, the last item only a
        // left gap, and every other item gets both. So two middle items end up twice this value
        // apart.
        final int dividerSize = ScreenTools.dip2px(getBaseContext(),3f);
        recyclerDay.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // getChildAdapterPosition returns -1 for a view with no adapter position. Such a
                // view falls through to the last branch and gets both gaps; a lone single item
                // counts as position 0 and gets only the right gap.
                long itemId = parent.getChildAdapterPosition(view);
                if(itemId == 0){
                    outRect.set(0,0,dividerSize,0);
                }else if(itemId == state.getItemCount() - 1){
                    outRect.set(dividerSize,0,0,0);
                }else {
                    outRect.set(dividerSize,0,dividerSize,0);
                }
            }
        });
    }

    /**
     * Sizes the spacer view to the status bar height. initData makes the status bar translucent
     * first, so without this spacer the content would start underneath the status bar.
     */
    private void setPlaceholderHeight(){
        ViewGroup.LayoutParams layoutParams = placeholder.getLayoutParams();
        layoutParams.height = ScreenTools.getStatusHeight(this);
        placeholder.setLayoutParams(layoutParams);
    }

    /**
     * The back button closes the screen, and the pay details link asks the presenter for payment
     * data, which arrives later in showPayMoney. PerfectClickListener routes clicks to
     * onNoDoubleClick.
     */
    public void initListener() {
        ivBack.setOnClickListener(v -> finish());

        tvPayDetails.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mPresenter.loadBlindBoxPayMoney(actId);
                TrackUtils.trackPayDetailsClick(getBaseContext());
            }
        });


        // When the user swipes the pager, the matching tab is selected and the pager height is
        // refreshed from that page's fragment.
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                syncPagerHeight(position);
                tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });



        // When a tab is chosen, the pager moves to the same page with animation and the tab icons
        // are swapped. The click is reported at most once per position for the screen's lifetime.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                tabLayout.getTabAt(position).select();
                mViewpager.setCurrentItem(position,true);
                updateTabState(tab,true);
                if(trackedTabs.contains(position)){//如果已经追踪过了，就不在追踪
                    return;
                }
                trackedTabs.add(position);
                // Positions are reported one-based: position 0 is sent as 1 and position 1 as 2.
                // Any other position is recorded in trackedTabs but not reported.
                switch (position){
                    case 0:
                        TrackUtils.trackTabClick(getBaseContext(), 1);
                        break;
                    case 1:
                        TrackUtils.trackTabClick(getBaseContext(),2);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabState(tab,false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        if(savedInstanceState == null){
            actId = getIntent().getStringExtra("key_actid");
            pageType = getIntent().getIntExtra("key_type_page",0);
        }else {
            actId = savedInstanceState.getString("key_actid");
            pageType = savedInstanceState.getInt("key_type_page",0);
        }
        return R.layout.activity_blind_box_task_details;
    }

    @SuppressLint("SupportAnnotationUsage")
    public static void start(Context context, String actId, @IntRange(from = 0, to = 1) int pageType){
        Intent intent = new Intent(context,BlindBoxTaskDetailsActivity.class);
        intent.putExtra("key_actid",actId);
        intent.putExtra("key_type_page",pageType);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        BlindBoxComponent.Builder builder = BlindBoxComponent.builder();
        builder.appComponent(appComponent);
        builder.blindBoxTaskDetailsModule(new BlindBoxTaskDetailsModule(this));
        builder.build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.translucentStatusBar(this,true);
        setPlaceholderHeight();

        // The screen registers with EventBus directly only when useEventBus() returns false.
        // onDestroy unregisters under the same condition, so the two calls stay paired.
        if (!useEventBus()) {
            EventBus.getDefault().register(this);
        }
        requestOptions = new RequestOptions();
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        // Both dialogs are built once here and reused by every later response.
        receiveDialog = new TaskReceiveDialog2(this);
        payDialog = new PayMoneyDialog(this);

        initListener();


        // The adapter has to be set before initTabs, because initTabs moves the pager to pageType.
        pagerAdapter = new TaskPagerAdapter(getSupportFragmentManager());
        mViewpager.setAdapter(pagerAdapter);

        initTabs();
        initDayRecycler();

        //请求初始数据
        showLoading();
        requestData(true,true);


        // Puts the button into its sign-in state before any data arrives. A click does nothing
        // until taskDetails is set.
        updateSubmitButton(0);
    }

    private void bindUserInfo(BlindBoxUserInfo info){
        // A response without user data leaves the header unchanged.
        if(info == null){
            return;
        }
        Glide.with(this).load(info.getLowerPropIcon()).into(ivLower);
        tvLower.setText(String.valueOf(info.getLowerPropNum()));

        tvHigh.setText(String.valueOf(info.getHighPropNum()));
        Glide.with(this).load(info.getHighPropIcon()).into(ivHigh);
    }

    /**
     * Works only on tabs that have a custom view. Position 0 uses the day icons and every other
     * position uses the limit-time icons. INVISIBLE hides the selection marker while keeping its
     * layout space.
     */
    private void updateTabState(TabLayout.Tab tab, boolean selected){
        if(tab != null && tab.getCustomView() != null){
            ImageView imageView = tab.getCustomView().findViewById(R.id.iv_icon);
            View selectView = tab.getCustomView().findViewById(R.id.view_selected);
            selectView.setVisibility(selected?View.VISIBLE:View.INVISIBLE);
            if(tab.getPosition() == 0){
                imageView.setImageResource(selected ? R.drawable.tab_day_done : R.drawable.tab_day);
            }else {
                imageView.setImageResource(selected ? R.drawable.tab_limit_time_done : R.drawable.tab_limit_time);
            }
        }
    }

    private void initTabs(){
        TabLayout.Tab dayTab = tabLayout.newTab();
        dayTab.setCustomView(R.layout.item_tab_day_normal);
        tabLayout.addTab(dayTab);

        TabLayout.Tab limitTab = tabLayout.newTab();
        limitTab.setCustomView(R.layout.item_tab_day_normal);
        tabLayout.addTab(limitTab);

        // For example, pageType 1 marks the limit-time tab as selected, unmarks the day tab, and
        // moves the pager to page 1.
        boolean selectedDay = pageType == 0;

        updateTabState(dayTab,selectedDay);
        updateTabState(limitTab,!selectedDay);

        mViewpager.setCurrentItem(pageType);
    }

    private void syncPagerHeight(int position) {
        // Assumes every page of the adapter is a BlindBoxTaskListsFragment. A height of 0 means
        // that list has not reported a height yet, so the pager keeps its current height.
        BlindBoxTaskListsFragment fragment = (BlindBoxTaskListsFragment) pagerAdapter.getItem(position);
        int height = fragment.getListHeight();
        if(height == 0){
            return;
        }
        setPagerHeight(height);
    }

    private void setPagerHeight(int height){
        ViewGroup.LayoutParams layoutParams = mViewpager.getLayoutParams();
        layoutParams.height = height;
        mViewpager.setLayoutParams(layoutParams);
    }

    /**
     * Statuses 1, 2 and 3 show a disabled button with blue text. Any other value, including 0,
     * shows the sign-in label enabled with white text and the pressed background. The click
     * listener is replaced on every call and sends the stored details' task id.
     */
    private void updateSubmitButton(int status){
        boolean enable = false;
        int color = getResources().getColor(R.color.color_3498FF);
        int bg = R.drawable.btn_common_bg_radius20_10;
        String text;
        switch (status){
            case 1:
                text = getResources().getString(R.string.receive_lower);
                break;
            case 2:
                text = getResources().getString(R.string.receive_high);
                break;
            case 3:
                text = getResources().getString(R.string.all_completed);
                break;
            default: //签到
                text = getResources().getString(R.string.sign_now);
                enable = true;
                color = getResources().getColor(R.color.white);
                bg = R.drawable.btn_common_press_bg_radius20_10;
                break;
        }
        btnSubmit.setEnabled(enable);
        btnSubmit.setText(text);
        btnSubmit.setTextColor(color);
        btnSubmit.setBackgroundResource(bg);
        btnSubmit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if(taskDetails == null){
                    return;
                }
                mPresenter.receiveTaskReward(String.valueOf(taskDetails.getTaskId()));
                TrackUtils.trackSubmitClick(getBaseContext(),String.valueOf(taskDetails.getTaskId()));
            }
        });
    }

    private PayMoneyDialog payDialog;
    @Override
    public void showPayMoney(BaseDataModel<BlindBoxPayMoneyEntity> baseDataModel) {
        // Responses can arrive after the screen starts closing, so they are dropped before a
        // dialog is shown.
        if(isFinishing() || isDestroyed()){
            return;
        }
        if(baseDataModel.isFail()){
            AppNavigator.showToast(this,baseDataModel.getMessage());
            return;
        }
        payDialog.show(baseDataModel.getData());
    }

    /**
     * Glide options with the ALL disk cache strategy, used only for the VIP popup image.
     */
    private RequestOptions requestOptions;
    private TaskReceiveDialog2 receiveDialog;

    /**
     * Latest successful details response. It stays null until the first success, and the submit
     * button ignores clicks while it is null.
     */
    private BlindBoxTaskDetailsEntity taskDetails;

    @Override
    public void showTaskDetails(BaseDataModel<BlindBoxTaskDetailsEntity> baseDataModel) {
        // The loading dialog is hidden first, so it closes on both success and failure.
        hideLoading();
        if(baseDataModel.isFail()){
            AppNavigator.showToast(this,baseDataModel.getMessage());
            if(contentLoaded == false){//如果没有一次数据正常,就将主要内容隐藏
             clTaskContent.setVisibility(View.GONE);
            }
            return;
        }
        contentLoaded = true;
        clTaskContent.setVisibility(View.VISIBLE);
        taskDetails = baseDataModel.getData();

        // The button is refreshed before the lists so that it matches the new data's sign-in
        // status.
        updateSubmitButton(taskDetails.getSignInStatus());

        List<BlindBoxDayEntity> dayEntity = taskDetails.getDayList();
        List<BlindBoxTaskEntity> dayTaskEntity = taskDetails.getDayTaskList();
        List<BlindBoxTaskEntity> limitTimeTaskEntity = taskDetails.getLimitTimeTaskList();

        dayAdapter.setData(dayEntity,true);
        pagerAdapter.setDayTasks(dayTaskEntity);
        pagerAdapter.setLimitTimeTasks(limitTimeTaskEntity);

        // Called after dayAdapter.setData, so the layout manager's item count already reflects the
        // new list.
        scrollToToday(dayEntity);
    }

    private void scrollToToday(List<BlindBoxDayEntity> list){
        // Returns early when the layout manager reports more items than the given list holds.
        if(dayLayoutManager.getItemCount() >  list.size()){
            return;
        }

        int index = -1;
        // Finds the first day whose getIsToday() is 1.
        for (int i = 0; i < list.size(); i++) {
            if(list.get(i).getIsToday() == 1){
                index = i;
                break;
            }
        }
        if(index >= 0){
            final int finalIndex = index;
            // This scroll goes through the helper and is posted to run later on the main thread,
            // after the new data is in place. When no day matches, the plain scroll to the last
            // index runs at once.
            recyclerDay.post(() -> {dayScrollHelper.scrollToPosition(finalIndex);});
        }else {
            final int lastPosition = dayLayoutManager.getItemCount() - 1;
            recyclerDay.scrollToPosition(lastPosition);
        }
    }

    /**
     * The popup and its view are created on first use and then reused. The click listeners are set
     * again on every call so that they point at the current task.
     */
    private PopupWindow vipPopupWindow;
    private View popupView;

    private void showVipAuthPopup(final BlindBoxTaskEntity task){
        if(popupView == null){
            popupView = LayoutInflater.from(this)
                    .inflate(R.layout.popup_vip_auth, null);
        }
        if(vipPopupWindow == null){
            vipPopupWindow = new PopupWindow(popupView,
                    4 * ScreenTools.getWindowsWidth(this) / 5, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        vipPopupWindow.setTouchable(true);
        vipPopupWindow.setOutsideTouchable(true);

        RoundImageView image = popupView.findViewById(R.id.iv_image);
        if(!StringUtil.isEmpty(task.getVipAuthIcon())){
            Glide.with(this).load(task.getVipAuthIcon()).apply(requestOptions).into(image);
        }else{
            image.setImageResource(R.drawable.default_loading);
        }
        ImageView iv_close = popupView.findViewById(R.id.iv_close);
        image.setOnClickListener((v) ->{
            WebActivity.start(this,task.getVipUrl());
            vipPopupWindow.dismiss();
        });

        iv_close.setOnClickListener((v) ->{
            vipPopupWindow.dismiss();
        });
        // The window is dimmed to half alpha before the popup is shown. The dismiss listener
        // restores full alpha whether the popup is closed by the image, by the close icon, or by
        // an outside touch.
        WindowAlphaUtils.setBackgroundAlpha(BlindBoxTaskDetailsActivity.this, 0.5f);

        vipPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                try {
                    WindowAlphaUtils.setBackgroundAlpha(BlindBoxTaskDetailsActivity.this, 1.0f);
                } catch (Exception e) {
                    LogUtils.e("", "e:" + e.getMessage());
                }
            }
        });
        vipPopupWindow.showAtLocation(clRoot, Gravity.CENTER,0,0);
    }

    /**
     * Each flag sends its own presenter request; the results arrive separately in showTaskDetails
     * and showUserInfo.
     */
    private void requestData(boolean task,boolean user){
        if(task) {
            mPresenter.loadTaskDetails(actId);
        }

        if(user) {
            mPresenter.loadUserInfo(actId);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN,tag = "blind_box_task_receive")
    public void fragmentTaskReceive(BlindBoxTaskEntity taskEntity){
        if(taskEntity == null){
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if(taskEntity.getCondition() == 10){
            if(taskEntity.getStatus() == 0){
                mPresenter.receiveTaskReward(String.valueOf(taskEntity.getTaskId()));
            }else {
                showVipAuthPopup(taskEntity);
            }
        }else {
                mPresenter.receiveTaskReward(String.valueOf(taskEntity.getTaskId()));
        }
    }

    @Subscriber(mode = ThreadMode.MAIN,tag = "recharge_task_list_ui")
    public void getAccount(int position){
        int currentPosition = mViewpager.getCurrentItem();
        if (position != currentPosition) return;
        syncPagerHeight(currentPosition);
    }

    @Override
    public void showLoading() {
        LoadingDialog.showLoading(this,"Loading...");
    }

    @Override
    public void hideLoading() {
        LoadingDialog.hideLoading();
    }

    @Override
    public void showTaskReceive(BaseDataModel<BlindBoxTaskReceiveEntity> baseDataModel) {
        if(isFinishing() || isDestroyed()){
            return;
        }
        if(baseDataModel.isFail()){
            AppNavigator.showToast(this,baseDataModel.getMessage());
            return;
        }

        //更新界面
        requestData(true,true);


        receiveDialog.show(baseDataModel.getData());

    }

    @Override
    public void showUserInfo(BaseDataModel<BlindBoxUserInfo> baseDataModel) {
        // Like the other callbacks, this one checks for finishing before binding views.
        if(isFinishing() || isDestroyed()){
            return;
        }
        if(baseDataModel.isFail()){
            AppNavigator.showToast(this,baseDataModel.getMessage());
            return;
        }
        bindUserInfo(baseDataModel.getData());
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if(mPresenter != null) {
            requestData(true,false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("key_actid", actId);
        outState.putInt("key_type_page",pageType);
    }
}
