/*
 * Shows two pages of GameOpenServerFragment lists. The first page has timeType 0 and is titled
 * with today's MM-dd, and the second has timeType 1 and is titled with the next day's; each page
 * gets the current serverType as openServerType. R() wires the adapter and asks the model for the
 * server type, and showResult builds the tabs from the answer. The bt_test and bt_server buttons
 * later switch serverType between 1 and 2 and reload both pages through refreshFragments. Download
 * progress is passed on to whichever pages are visible, and a download_get_account event fetches a
 * rebate account that showRebateAccount displays in a popup. x2 must have set e before R() runs,
 * since R() uses it without a null check.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.app.utils.ActivityTracker;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.GetRebateAccountResult;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.compat_component.mvp.presenter.GameAccountErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.GameAccountResultConsumer;
import com.dalsalor.compat_component.mvp.presenter.GameOpenServerPresenter;
import com.dalsalor.compat_component.mvp.presenter.GameOpenServerResultConsumer;
import com.dalsalor.compat_component.mvp.presenter.GameOpenTypeErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.PresenterFactory;
import com.dalsalor.compat_component.mvp.ui.adapter.GameOpenServerPagerAdapter;
import com.dalsalor.compat_component.mvp.ui.fragment.GameOpenServerFragment;
import com.dalsalor.data_component.bean.DownloadRecord;
import com.google.android.material.tabs.TabLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import app.mvp.contract.GameOpenServerContract;
import app.mvp.contract.GameOpenServerView;
import injection.GameOpenServerModule;
import app.popup2.CopyAccountPopup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;
import app.inject.factory.MarketModelFactory;
import app.inject.factory.ProvisionSwitchQ;
import com.dalsalor.compat_component.mvp.model.GameModelFactory;
import dagger.internal.DoubleCheck;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;
import javax.inject.Provider;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.jess.arms.di.component.AppComponent;

@Route(path = "/open_server_compat/list")
public class GameOpenServerActivity extends ADownloadActivity<GameOpenServerPresenter> implements GameOpenServerView {

    @BindView(R2.id.title_backImgV)
    ImageView title_backImgV;

    @BindView(R2.id.bt_test)
    Button bt_test;

    @BindView(R2.id.bt_server)
    Button bt_server;

    @BindView(R2.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R2.id.viewpager)
    ViewPager viewpager;

    /**
     * Created in R() with only the fragment manager; it gets its titles and fragments only in
     * showResult.
     */
    public GameOpenServerPagerAdapter adapter;

    /**
     * Parallel lists filled in showResult, where entry i of titles labels entry i of fragments.
     * notifyProgress and refreshFragments also walk fragments, and refreshFragments expects index
     * 0 to be the today page and index 1 the next-day page.
     */
    public final ArrayList<String> titles = new ArrayList<>();
    public final ArrayList<Fragment> fragments = new ArrayList<Fragment>();

    /**
     * Holds 1 or 2 and is sent to every page as openServerType. It stays 1 unless showResult sees
     * data 2 or bt_server is tapped.
     */
    public int serverType = 1;//测试服

    @Override
    public final boolean canDrawProgress() {
        return true;
    }

    @Override
    public final int J2(Bundle bundle) {
        return R.layout.activity_game_open_server;
    }

    @Override
    public final void R() {
        ScreenTools.setCustomDensity(this,getApplication());
        Eyes.setStatusBarLightMode(GameOpenServerActivity.this,Color.WHITE);
        // The tabs are linked to the pager here, while the pages themselves arrive later in
        // showResult.
        adapter = new GameOpenServerPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewpager);
        // The request carries only the common parameters. It is subscribed on the io scheduler and
        // its result is delivered on the main thread to GameOpenServerResultConsumer, with
        // failures going to GameOpenTypeErrorConsumer.
        GameOpenServerPresenter presenter = e;
        HashMap map = new HashMap<>();
        GameOpenServerContract model = presenter.b;
        BasePresenter.addCommonParams(map);
        android.support.v4.media.a_2.o(2, 0, model.getOpenServerType(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new GameOpenServerResultConsumer(presenter), new GameOpenTypeErrorConsumer());
    }

    @Override
    public final void showResult(BaseIntResult result) {
        // Only a data value of exactly 2 applies bt_server's styling and type 2. Any other value
        // leaves serverType and the two buttons as they are.
        if(result.getData() == 2){//等于2的时候默认正式服
            serverType = 2;
            bt_test.setTextColor(Color.parseColor("#8A8A8F"));
            bt_test.setBackgroundResource(R.drawable.bg_left_round_100_grey);
            bt_server.setTextColor(Color.parseColor("#141C20"));
            bt_server.setBackgroundResource(R.drawable.bg_right_round_100_yellow);
        }
        titles.clear();
        // Today's label uses the current time. The second label adds 86,400,000 ms, which is 24
        // hours, so its MM-dd is the following day's and it rolls over month ends, for example
        // from the 31st to the 1st.
        SimpleDateFormat formatter = new SimpleDateFormat("MM-dd");
        titles.add("今日 "+formatter.format(Calendar.getInstance().getTime()));
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(calendar.getTime().getTime()+86400000L));
        titles.add("明日 "+formatter.format(calendar.getTime()));

        if(titles != null && titles.size() > 0){
            for (int i = 0; i < titles.size(); i++) {
                GameOpenServerFragment fragment = new GameOpenServerFragment();
                Bundle bundle = new Bundle();
                // Index 0 becomes the today page with timeType 0, and every later index gets
                // timeType 1. The openServerType argument captures serverType as it is at this
                // moment; later changes reach existing pages only through refreshFragments.
                if(i == 0){
                    bundle.putInt("timeType",0);
                }else{
                    bundle.putInt("timeType",1);
                }
                bundle.putInt("openServerType",serverType);
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
        }

        // adapter.titles and adapter.fragments now refer to this activity's own lists, and
        // notifyDataSetChanged makes the pager rebuild its pages from them.
        adapter.titles = titles;
        adapter.fragments = fragments;
        adapter.notifyDataSetChanged();

        viewpager.setCurrentItem(0);

        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Runs on the main thread for events posted with the tag download_get_account. It acts only
     * when ActivityTracker reports this activity on top, so a screen in the background sends no
     * request. The map carries the record's game id as pfgameId, its platform id, the current app
     * user id and type 1. platformId is also handed to GameAccountResultConsumer along with the
     * response.
     */
    @Subscriber(tag = "download_get_account",mode = ThreadMode.MAIN)
    public void getAccount(DownloadRecord record) {
        if (ActivityTracker.isActivityOnTop(this)) {
            GameOpenServerPresenter presenter = e;
            int gameId = record.getGameid();
            int platformId = record.getPlatformid();
            HashMap map = new HashMap<>();
            map.put("pfgameId", gameId);
            map.put("platformId", platformId);
            map.put("appUserId", AppParamsUtils.getAppUserId());
            map.put("type", 1);
            GameOpenServerContract model = presenter.b;
            BasePresenter.addCommonParams(map);
            android.support.v4.media.a_2.o(2, 0, model.getRebateAccount(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                    .subscribe(new GameAccountResultConsumer(presenter, platformId), new GameAccountErrorConsumer());
        }
    }

    @Override
    public final void notifyProgress(int pos, int progress, long loadedLength, long length, int speed) {
        // Progress goes only to pages that are visible right now; hidden pages miss this update.
        // Each element is cast to GameOpenServerFragment, which holds because showResult adds only
        // that type.
        for (Fragment item : fragments){
            GameOpenServerFragment fragment = (GameOpenServerFragment) item;
            if(fragment != null){
                if(fragment.isVisible()){
                    fragment.notifyProgress(pos, progress, loadedLength, length, speed);
                }
            }
        }

    }

    /**
     * Pushes the current serverType into each page's openServerType, then reloads page 0 as
     * timeType 0 and page 1 as timeType 1. With an empty list, as before showResult has run, it
     * does nothing. Otherwise it needs at least two pages, because it reads index 1.
     */
    public final void refreshFragments(){
        if(fragments != null && fragments.size() > 0){
            for (int i = 0; i < fragments.size(); i++) {
                GameOpenServerFragment fragment = (GameOpenServerFragment) fragments.get(i);
                fragment.openServerType = serverType;
            }
            GameOpenServerFragment fragment0 = (GameOpenServerFragment) fragments.get(0);
            fragment0.loadByTimeType(0);
            GameOpenServerFragment fragment1 = (GameOpenServerFragment) fragments.get(1);
            fragment1.loadByTimeType(1);
        }
    }

    @OnClick(value = {R2.id.title_backImgV,R2.id.bt_test,R2.id.bt_server})
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.title_backImgV) {
            finish();

        }else if (id == R.id.bt_test) {
            // The pager jumps back to the first page only when the type actually changes. Tapping
            // the button that is already selected keeps the current page, but still restyles the
            // buttons and reloads both pages.
            if(serverType != 1){
                //切换服务器
                viewpager.setCurrentItem(0);
            }
            serverType = 1;

            bt_test.setTextColor(Color.parseColor("#141C20"));
            bt_test.setBackgroundResource(R.drawable.bg_left_round_100_yellow);
            bt_server.setTextColor(Color.parseColor("#8A8A8F"));
            bt_server.setBackgroundResource(R.drawable.bg_right_round_100_grey);

            refreshFragments();
        }else if (id == R.id.bt_server) {
            // Same steps as the bt_test branch, with type 2 and the two button styles swapped.
            if(serverType != 2){
                //切换服务器
                viewpager.setCurrentItem(0);
            }
            serverType = 2;

            bt_test.setTextColor(Color.parseColor("#8A8A8F"));
            bt_test.setBackgroundResource(R.drawable.bg_left_round_100_grey);
            bt_server.setTextColor(Color.parseColor("#141C20"));
            bt_server.setBackgroundResource(R.drawable.bg_right_round_100_yellow);

            refreshFragments();
        }
    }

    public CopyAccountPopup rebatePopup;

    /**
     * The popup is built from each result and platformId, replacing one still showing, and is
     * centred over the tab bar.
     */
    @Override
    public final void showRebateAccount(GetRebateAccountResult result, int platformId) {
        if (rebatePopup != null && rebatePopup.isShowing()) {
            rebatePopup.dismiss();
        }
        rebatePopup = new CopyAccountPopup(this, result, platformId);
        rebatePopup.showAtLocation(tabLayout, Gravity.CENTER, 0, 0);
        VdsAgent.showAtLocation(rebatePopup, tabLayout, Gravity.CENTER, 0, 0);
    }

    @Override
    public final void x2(AppComponent appComponent) {
        // Builds the presenter by hand. Each DoubleCheck.provider caches the first object its
        // factory makes, so the model and view providers each hand out a single instance, and
        // GameOpenServerModule is built around this activity. The presenter is made once with
        // get() and stored in e, which R() and getAccount then use.
        GameOpenServerModule module = new GameOpenServerModule(this);
        RepositoryManagerProvider repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        Provider repositoryModelProvider = DoubleCheck.provider(new GameModelFactory(repositoryManagerProvider, 1));
        Provider modelProvider = DoubleCheck.provider(new MarketModelFactory(module, repositoryModelProvider, 1));
        Provider viewProvider = DoubleCheck.provider(new ProvisionSwitchQ(1, module));
        RxErrorHandlerProvider rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent);
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManagerProvider = new AppManagerProvider(appComponent);
        e = (GameOpenServerPresenter) DoubleCheck.provider(new PresenterFactory(modelProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, 4)).get();
    }
}
