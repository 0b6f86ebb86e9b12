/*
 * Shows an open-server table with a tab for today and a tab for tomorrow, switchable between
 * test-server mode (type 1) and formal-server mode (type 2). initData connects a pager adapter to
 * the ViewPager and tab strip and calls mPresenter.init. The pages themselves are built only in
 * showOpenServerTypes, the view callback that receives the starting mode, builds the date titles
 * and one GameOpenServerFragment per title, and hands both to the adapter. The mode buttons then
 * restyle themselves and push the new type into every fragment. Download progress and
 * rebate-account results are passed to visible fragments or shown in a centered popup.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.ActivityComponent9;
import com.dalsalor.buff.di.module.ActivityModule13;
import com.dalsalor.buff.app.utils.ActivityStackUtils;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.GetRebateAccountResult;
import com.dalsalor.buff.core.contract.GameOpenServerActivityView;
import com.dalsalor.buff.mvp.model.DownloadAccountEvent;
import com.dalsalor.buff.mvp.presenter.GameOpenServerPresenter;
import com.dalsalor.buff.mvp.ui.adapter.OpenServerPagerAdapter;
import com.dalsalor.buff.mvp.ui.fragment.GameOpenServerFragment;
import com.dalsalor.buff.mvp.ui.view.RebateAccountPopup;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.di.component.AppComponent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 开服表
 */
public class GameOpenServerActivity extends ADownloadActivity<GameOpenServerPresenter> implements GameOpenServerActivityView {

    /**
     * These five fields are assigned from their ids by GameOpenServerActivity_ViewBinding and set
     * back to null by its unbind.
     */
    @BindView(R.id.title_backImgV)
    ImageView title_backImgV;
    @BindView(R.id.bt_test)
    Button bt_test;
    @BindView(R.id.bt_server)
    Button bt_server;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /** 时间标题 */
    private List<String> dateTitles = new ArrayList<>();
    /** fragments */
    private List<GameOpenServerFragment> fragments = new ArrayList<>();
    /**
     * Created in initData, but it receives titles and fragments only in showOpenServerTypes.
     */
    private OpenServerPagerAdapter pagerAdapter;
    /** 测试服类型 2：正式服 1：测试服*/
    private int openServerType = 1;

    /**
     * The popup shown last, kept so that a new rebate popup can dismiss the previous one first.
     */
    PopupWindow rebatePopup;

    @Override
    public boolean canDrawProgress() {
        return true;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_game_open_server;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        // The adapter uses the activity's fragment manager, and setupWithViewPager makes the tabs
        // follow the pager's pages and titles.
        pagerAdapter = new OpenServerPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewpager);
        // Only starts the presenter. The pages are filled in later by showOpenServerTypes, not
        // here.
        mPresenter.init();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the activity component from the app component and a module created with this
        // activity, then injects into this activity.
        ActivityComponent9.Builder builder = ActivityComponent9.builder();
        builder.appComponent(appComponent);
        builder.activityModule(new ActivityModule13(this));
        builder.build().inject(this);
    }

    @OnClick({R.id.title_backImgV, R.id.bt_test, R.id.bt_server})
    @Instrumented
    public void onClick(View v) {
        // VdsAgent.onClick is called first for every click, whichever view it was. Ids not listed
        // in the switch do nothing more.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.title_backImgV://返回按钮
                finish();
                break;
            case R.id.bt_test://测试服
                selectTestMode();
                break;
            case R.id.bt_server://正式服
                selectServerMode();
                break;
        }
    }

    @Override
    public void showOpenServerTypes(BaseIntResult data) {
        // Only a result of 2 switches to formal mode and restyles both buttons. Any other value
        // keeps the default type 1 and the layout's own styling.
        if (data.getData() == 2){
            openServerType = 2;
            bt_test.setTextColor(Color.parseColor("#8A8A8F"));
            bt_test.setBackgroundResource(R.drawable.open_server_test_normal);
            bt_server.setTextColor(Color.parseColor("#141C20"));
            bt_server.setBackgroundResource(R.drawable.open_server_download_selected);
        }

        // This order is required. The titles come first because createFragments makes one fragment
        // per title, and each fragment reads the openServerType just decided.
        initReceiver();
        createFragments();
        pagerAdapter.setData(dateTitles, fragments);
        viewpager.setCurrentItem(0);
        addPageChangeListener();
    }


    /**
     * 选择测试服
     */
    private void selectTestMode(){
        // Returns to the first page only when the mode actually changes. Tapping the active mode
        // keeps the current page but still restyles the buttons and refreshes the fragments.
        if (openServerType != 1){
            viewpager.setCurrentItem(0);
        }
        openServerType = 1;
        bt_test.setTextColor(Color.parseColor("#141C20"));
        bt_test.setBackgroundResource(R.drawable.open_server_test_selected);
        bt_server.setTextColor(Color.parseColor("#8A8A8F"));
        bt_server.setBackgroundResource(R.drawable.open_server_download_normal);
        refreshFragments();
    }

    /**
     * 选择正式服
     */
    private void selectServerMode(){
        // Mirrors selectTestMode for type 2. The selected button gets text color #141C20 and the
        // other button #8A8A8F.
        if (openServerType != 2){
            viewpager.setCurrentItem(0);
        }
        openServerType = 2;
        bt_test.setTextColor(Color.parseColor("#8A8A8F"));
        bt_test.setBackgroundResource(R.drawable.open_server_test_normal);
        bt_server.setTextColor(Color.parseColor("#141C20"));
        bt_server.setBackgroundResource(R.drawable.open_server_download_selected);
        refreshFragments();
    }

    /**
     * 监听fragment滑动
     */
    private void addPageChangeListener() {
        // setOnPageChangeListener replaces any earlier listener rather than adding one. Of the
        // three callbacks, only page selection is used, and only for logging.
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LogUtils.i(simpleClassName,"onPageSelected position : " + position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 创建fragment
     */
    private void createFragments() {
        // With the two titles from initReceiver this makes two fragments: page 0 with timeType 0
        // and page 1 with timeType 1. Each fragment's arguments carry the current openServerType,
        // so the mode must be set before this runs.
        if (dateTitles != null && dateTitles.size() > 0) {
            for (int i = 0; i < dateTitles.size(); i++) {
                GameOpenServerFragment fragment = new GameOpenServerFragment();
                Bundle bundle = new Bundle();
                if (i == 0) {
                    bundle.putInt("timeType", 0);
                } else {
                    bundle.putInt("timeType", 1);
                }
                bundle.putInt("openServerType", openServerType);
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
        }
    }

    /**
     * 刷新fragment显示类型
     */
    private void refreshFragments(){
        // Before showOpenServerTypes the list is empty and this does nothing. Otherwise every
        // fragment takes the new type and the time types are reset by index, which needs at least
        // two fragments. initReceiver always supplies two titles, so createFragments makes two.
        if (fragments != null && fragments.size() > 0) {
            for (int i = 0; i < fragments.size(); i++) {
                fragments.get(i).setOpenServerType(openServerType);
            }
            fragments.get(0).setTimeType(0);
            fragments.get(1).setTimeType(1);
        }
    }

    private void initReceiver() {
        // Rebuilds the two tab titles: one from the current time and one from the time 24 hours
        // later, each formatted with the pattern MM-dd as a two-digit month and day.
        dateTitles.clear();
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
        Calendar calendar = Calendar.getInstance();
        dateTitles.add("今日 " +sdf.format(calendar.getTime()));
        calendar = Calendar.getInstance();
        // 1000*60*60*24 = 86,400,000 ms, one day. The product fits in an int before it is added to
        // the long time value.
        calendar.setTime(new Date(calendar.getTime().getTime() + 1000*60*60*24));
        dateTitles.add("明日 " +sdf.format(calendar.getTime()));
    }

    @Override
    public void notifyProgress(int taskId, int iStatus, long currentPosition, long totalLength, int percent) {
        // Progress goes only to fragments that are currently visible, and null entries are
        // skipped.
        for (GameOpenServerFragment fragment : fragments) {
            if (fragment != null && fragment.isVisible()) {
                fragment.notifyProgress(taskId,iStatus,currentPosition,totalLength,percent);
            }
        }
    }

    /**
     * Runs on the main thread for events posted with the tag download_get_account. The stack check
     * lets only an activity that ActivityStackUtils reports as in the stack request the account.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "download_get_account")
    public void getAccount(DownloadAccountEvent event) {
        if (ActivityStackUtils.isInStack(this)){
            mPresenter.downloadAccount(event.getAccountId(), event.getAccountName());
        }
    }

    @Override
    public void showRebateAccount(GetRebateAccountResult data, int type) {
        showRebatePopup(data, type);
    }

    public void showRebatePopup(GetRebateAccountResult data, int type){
        // A popup that is still showing is dismissed before it is replaced, so this activity shows
        // at most one rebate popup at a time.
        if(rebatePopup != null && rebatePopup.isShowing()){
            rebatePopup.dismiss();
        }
        rebatePopup = new RebateAccountPopup(this, data, type);
        // Centered in the window. tabLayout serves only as the anchor view that supplies the
        // window, and VdsAgent is then told the same popup and position.
        rebatePopup.showAtLocation(tabLayout, Gravity.CENTER, 0, 0);
        VdsAgent.showAtLocation(rebatePopup, tabLayout, Gravity.CENTER, 0, 0);
    }
}
