/*
 * Builds a home screen of recommendation pages: a custom tab strip over a ViewPager with one
 * RecommendTestFragment per entry of a block list that the presenter delivers, plus a header with
 * a search hint, avatar, VIP badge and red dot. a(Bundle) asks the presenter for the block list,
 * search key and, when logged in, user info. Results come back through showBlockList,
 * showSearchKey and showUserInfo. showBlockList either rebuilds the tabs, pages and adapter or
 * only refreshes the selected page. Tab and page listeners keep selectedTabId and selectedTabIndex
 * in step, and tab styling is deferred through TabMessageHandler. When the login state stored in
 * mIsLogined flips, the block list is reloaded with loginChange set, and download progress is
 * passed on to the pages.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.FragmentComponent;
import com.dalsalor.buff.di.module.RecommendParentModule;
import com.dalsalor.compat_component.app.utils.DensityUtils;
import com.dalsalor.compat_component.app.utils.CircleCropTransformation;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.buff.app.view.tablayout.TabLayout;
import com.dalsalor.buff.app.contract.RecommendParentView;
import com.dalsalor.buff.download.IUIProgress;
import com.dalsalor.compat_component.mvp.model.entity.BlockListResult;
import com.dalsalor.compat_component.mvp.model.entity.SearchDefaultKeyResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.dalsalor.buff.mvp.presenter.RecommendParentPresenter;
import com.dalsalor.compat_component.mvp.ui.activity.LoginActivity;
import com.dalsalor.compat_component.mvp.ui.activity.RechargeActivity;
import com.dalsalor.buff.mvp.ui.activity.SearchActivity;
import com.dalsalor.compat_component.mvp.ui.activity.UserActivity;
import com.dalsalor.compat_component.mvp.ui.adapter.TitledFragmentPagerAdapter;
import com.dalsalor.common.db.entity.UserDataBean;
import com.dalsalor.common_component.manager.UserInfoManager;
import com.dalsalor.common.loader.DialogLoader;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * The presenter calls back through the RecommendParentView methods; IUIProgress lets download
 * progress reach the pages held in tabFragments.
 */
public class RecommendParentFragment extends BaseFragment<RecommendParentPresenter> implements RecommendParentView, IUIProgress {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    /**
     * No arguments are set; everything the fragment shows comes later from presenter callbacks and
     * stored user data.
     */
    public static RecommendParentFragment newInstance() {
        RecommendParentFragment fragment = new RecommendParentFragment();
        return fragment;
    }

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.iv_red)
    ImageView iv_red;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.iv_vip)
    ImageView iv_vip;
    @BindView(R.id.buff_tab_shadow)
    View buff_tab_shadow;
    /**
     * Latest list from the presenter. Listeners index into it by tab or page position, so its
     * order must match tabIds, tabFragments and the tabs in tabLayout.
     */
    private BlockListResult blockList;
    /**
     * Id of the selected tab, starting at 1. findSelectedTabIndex turns it into selectedTabIndex.
     */
    private int selectedTabId = 1;
    /**
     * Position that showBlockList refreshes when the list is unchanged and reports in the
     * browse-count event.
     */
    private int selectedTabIndex = 0;
    /**
     * Names of the tabs currently built, kept in list order; compared with each new list to decide
     * whether to rebuild.
     */
    private ArrayList<String> tabTitles = new ArrayList<>();
    /**
     * Ids of the tabs currently built, parallel to tabTitles; an empty list forces the next
     * showBlockList to build.
     */
    private List<Integer> tabIds = new ArrayList<>();
    /**
     * Estimated pixel width per title, refilled on each adjustTabWidths call.
     */
    private List<Integer> tabWidths = new ArrayList<>();

    private TitledFragmentPagerAdapter pagerAdapter;
    /**
     * One page per block list entry, in list order; the same list instance is handed to
     * pagerAdapter.
     */
    private ArrayList<RecommendTestFragment> tabFragments = new ArrayList<>();
    /**
     * Duration in milliseconds of the tab title scale animation.
     */
    long animDuration = 150;
    /**
     * Delay for the tab style messages; with 0 they still run on a later turn of the handler's
     * looper, not inside the listener call.
     */
    int tabSwitchDelay = 0;
    /**
     * When true, the two listeners sync tabs and pages by hand in both directions; when false,
     * showBlockList calls setupWithViewPager instead.
     */
    boolean tabSyncEnabled = true;
    /**
     * 处理切换 tab 样式
     */
    private Handler handler = null;
    /**
     * Login state seen at the last check; onResume and getLoginResult compare it with the current
     * state to detect a login or logout.
     */
    private boolean mIsLogined = AppParamsUtils.isLogin();

    /**
     * Builds the injection component with a RecommendParentModule that wraps this fragment, then
     * injects into it; the presenter used from a(Bundle) onward depends on this.
     */
    @Override
    public void a(@NonNull AppComponent appComponent) {
        FragmentComponent.FragmentComponentBuilder builder = FragmentComponent.builder();
        builder.appComponent(appComponent);
        builder.recommendParentModule(new RecommendParentModule(this));
        builder.build().inject(this);
    }

    @Override
    public View a(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching (false), leaving the attach to the container's owner.
        return inflater.inflate(R.layout.fragment_recommentparent, container, false);
    }

    /**
     * Starts the three loads: block list with loginChange false, search default key, and user info
     * only when logged in. The handler is created at the end of this method.
     */
    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        LogUtils.d(TAG, "initData----");
        ScreenTools.setCustomDensity(getActivity(), getActivity().getApplication());
        mPresenter.loadBlockList(false);
        final Gson gson = new Gson();
        mPresenter.loadSearchDefaultKey();
        if (AppParamsUtils.isLogin())
            mPresenter.loadUserInfo();
        // Holds the fragment only weakly, so queued tab style messages do not keep it alive;
        // onDestroy also clears them.
        handler = new TabMessageHandler(RecommendParentFragment.this);
    }

    /**
     * 在tab 被创建的时候
     */
    private void buildTabFragments() {
        // Rebuilds only for a non-empty list; otherwise tabFragments keeps its previous pages.
        if (blockList != null && blockList.getDataList() != null && blockList.getDataList().size() > 0) {
            tabFragments.clear();
            for (int i = 0; i < blockList.getDataList().size(); i++) {
                RecommendTestFragment fragment = new RecommendTestFragment();
                Bundle bundle = new Bundle();
                // Each page gets its entry's id, position, default-page flag, name and jump url as
                // arguments; position equals the index in the list.
                bundle.putInt("templateId", blockList.getDataList().get(i).getId());
                bundle.putInt("position", i);
                bundle.putBoolean("defaultPage", blockList.getDataList().get(i).getDefaultPage());
                bundle.putString("templateName", blockList.getDataList().get(i).getName());
                bundle.putString("bottomclicktype", blockList.getDataList().get(i).getJumpurl());
                fragment.setArguments(bundle);
                tabFragments.add(fragment);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again, the tab layout is re-laid out 100 ms later.
        if (!hidden) {
            if (tabLayout != null) {
                tabLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tabLayout.requestLayout();
                    }
                }, 100);
            }
        }
    }

    /**
     * 绑定tab  点击 listner
     */
    private void bindTabClickListeners() {
        // Reads each Tab's private mView field by reflection to put a click listener on the whole
        // tab view. A null tab or null view ends the whole loop with return, so later tabs get no
        // listener. A reflection failure is printed and the loop moves on to the next tab.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            final TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            if (tabAt == null) {
                return;
            }
            Class<?> c = tabAt.getClass();
            try {
                Field f_mView = c.getDeclaredField("mView");
                f_mView.setAccessible(true);
                final View view = (View) f_mView.get(tabAt);
                if (view == null) {
                    return;
                }

                // 把 tab 的位置存入 tag
                final int index = i;
                // The listener reads the position back from the tag, so each view has to carry its
                // own index.
                view.setTag(index);
                //对Tab整个条目设置监听事件
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtils.i(TAG, "tabLayoutClick");
                        int tabPosition = (int) view.getTag();
                        // The id is looked up in blockList at click time, so a click after a
                        // rebuild resolves against the newer list.
                        selectedTabId = blockList.getDataList().get(tabPosition).getId();
                        findSelectedTabIndex();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 绑定tab 切换事件
     *
     * @param blockList
     */
    private void bindTabSelectionListener(final BlockListResult blockList) {
        // One listener serves all rebuilds, because every callback reads the fragment's fields
        // rather than captured list data.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                //判断点击的tab项是否是相邻的
                boolean mSmoothScroll = Math.abs(lastTabPosition - position) == 1;
                lastTabPosition = position;
                LogUtils.i(TAG, "tabLayoutSelect " + lastTabPosition + "  " + mSmoothScroll);
                if (tabSyncEnabled) {
                    final boolean finalSmoothScroll = mSmoothScroll;
                    // Posted 1 ms later; the position is read when the runnable runs, so the
                    // latest selection wins if several are queued.
                    tabLayout.postDelayed(() -> viewpager.setCurrentItem(tabLayout.getSelectedTabPosition(), finalSmoothScroll), 1);
                }
                int tabPosition = tab.getPosition();
                // The id comes from tabIds here, while the tracking below reads the name and id
                // from blockList at the same position.
                selectedTabId = tabIds.get(tabPosition);
                findSelectedTabIndex();
                // Tabs without a custom view get neither the style message nor the browse-count
                // event.
                if (tab.getCustomView() == null) {
                    return;
                }
                //设置选中状态
                Message message = new Message();
                message.what = 0;
                message.obj = tab;
                message.arg1 = 0;
                // Drops any selection style still queued, so a fast run of switches styles only
                // the last tab. Unselect messages are not removed.
                handler.removeMessages(message.what);
                handler.sendMessageDelayed(message, tabSwitchDelay);
                AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
                JSONObject obj = new JSONObject();
                try {
                    TrackingParamsFiller.fillCommonParams(getActivity(), obj);
                    obj.put("Buff_homePage_TAB_id", RecommendParentFragment.this.blockList.getDataList().get(tab.getPosition()).getId());
                    obj.put("Buff_homePage_TAB_name", RecommendParentFragment.this.blockList.getDataList().get(tab.getPosition()).getName());
                    growingIO.track("home_page_TAB_browse_count", obj);
                    LogUtils.d("GrowIO", "首页-分TAB-浏览数");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    return;
                }
                //清除选中状态
                Message message = new Message();
                // Unselect uses what 1, which TabMessageHandler maps to updateTabStyle with false.
                message.what = 1;
                message.obj = tab;
                message.arg1 = 1;
                handler.sendMessageDelayed(message, tabSwitchDelay);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * 查找下tab 的位置
     */
    private void findSelectedTabIndex() {
        // Linear scan with no break: if ids repeat, the last match wins, and with no match
        // selectedTabIndex keeps its old value.
        for (int i = 0; i < blockList.getDataList().size(); i++) {
            if (blockList.getDataList().get(i).getId() == selectedTabId) {
                selectedTabIndex = i;

            }
        }
    }

    /**
     * 监听 ViewPager 切换事件
     */
    private void registerPageChangeListener() {
        // Registered once per tab layout view, alongside the tab selection listener.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Selecting the tab fires onTabSelected, which posts setCurrentItem for the page
                // already showing, so the two listeners do not keep triggering each other.
                if (tabSyncEnabled)
                    tabLayout.getTabAt(position).select();
                LogUtils.d(TAG, "onPageSelected position : " + position);
                // The page position is used directly as an index into blockList, which relies on
                // pages being built in list order.
                selectedTabId = blockList.getDataList().get(position).getId();
                findSelectedTabIndex();
                AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
                JSONObject obj = new JSONObject();
                try {
                    TrackingParamsFiller.fillCommonParams(getActivity(), obj);
                    obj.put("Buff_homePage_TAB_id", blockList.getDataList().get(position).getId());
                    obj.put("Buff_homePage_TAB_name", blockList.getDataList().get(position).getName());
                    LogUtils.d("GrowIO", "首页-分TAB-点击数");
                    // Page selection is counted as a click here, while tab selection is counted as
                    // a browse in onTabSelected.
                    growingIO.track("home_page_TAB_clicks", obj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                LogUtils.d(TAG, "onPageSelected state : " + state);
            }
        });
    }

    /**
     * 顶部搜索
     *
     * @param data
     */
    @Override
    public void showSearchKey(SearchDefaultKeyResult data) {
        // An empty key leaves the current hint text in place.
        if (!TextUtils.isEmpty(data.getDefaultKey())) {
            tv_search.setText(data.getDefaultKey());
        }
    }

    /**
     * 刷新tab
     *
     * @param blockListResult
     * @param loginChange
     */

    @Override
    public void showBlockList(BlockListResult blockListResult, boolean loginChange) {
        // The old list is kept so a login change can compare default-page flags entry by entry
        // against the new one.
        BlockListResult oldBlockList = this.blockList;
        this.blockList = blockListResult;
        boolean isChange = false;
        // Comparison happens only when tabs already exist and the new list is non-empty; otherwise
        // only the checks below decide.
        if (tabIds.size() > 0 && tabTitles.size() > 0 && blockListResult != null && blockListResult.getDataList() != null && blockListResult.getDataList().size() > 0) {
            if (loginChange) {  // 登录或登出
                // Only the shared prefix is compared; for example, an old list of 5 and a new list
                // of 3 compares entries 0 to 2. A page whose flag flipped loads its default page
                // and gets a new argument bundle that holds only that flag.
                int minSize = Math.min(oldBlockList.getDataList().size(), blockListResult.getDataList().size());
                for (int i = 0; i < minSize; i++) {
                    if (oldBlockList.getDataList().get(i).getDefaultPage() != blockListResult.getDataList().get(i).getDefaultPage()) {
                        tabFragments.get(i).loadDefaultPage();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("defaultPage", blockList.getDataList().get(i).getDefaultPage());
                        tabFragments.get(i).setArguments(bundle);
                    }
                }
            }

            // With equal sizes, any id or title difference at the same position forces a rebuild;
            // with different sizes, a rebuild is forced at once.
            if (tabIds.size() == blockListResult.getDataList().size()) {
                for (int i = 0; i < tabIds.size(); i++) {
                    if (tabIds.get(i) != blockListResult.getDataList().get(i).getId() || !tabTitles.get(i).equals(blockListResult.getDataList().get(i).getName())) {
                        isChange = true;
                        break;
                    }
                }
            } else {
                isChange = true;
            }
        }
        // No tabs built yet, so this is the first build.
        if (tabIds.size() <= 0) {
            isChange = true;
        }
        // The tab layout disagrees with the stored tabs, as with a freshly created view, so it is
        // rebuilt.
        if (tabIds.size() != tabLayout.getTabCount()) {
            isChange = true;
        }
        LogUtils.e(TAG, "getBlockList isChange : " + isChange);
        if (isChange) {
            tabTitles.clear();
            tabIds.clear();
            if (tabLayout != null)
                tabLayout.removeAllTabs();
            if (tabLayout != null && blockListResult != null && blockListResult.getDataList() != null && blockListResult.getDataList().size() > 0) {
                // A single entry hides the strip and its shadow, and 6 or more entries show the
                // shadow. For 2 to 5 entries the shadow keeps its current visibility.
                if (blockListResult.getDataList().size() == 1) {
                    tabLayout.setVisibility(View.GONE);
                    buff_tab_shadow.setVisibility(View.GONE);
                } else
                    tabLayout.setVisibility(View.VISIBLE);

                if (blockListResult.getDataList().size() >= 6)
                    buff_tab_shadow.setVisibility(View.VISIBLE);

                for (int i = 0; i < blockListResult.getDataList().size(); i++) {
                    tabTitles.add(blockListResult.getDataList().get(i).getName());
                    tabIds.add(blockListResult.getDataList().get(i).getId());
                }

                buildTabFragments();

                pagerAdapter = new TitledFragmentPagerAdapter(getChildFragmentManager(), tabFragments, tabTitles);
                viewpager.setAdapter(pagerAdapter);
                // Keeps every page alive: for example, 4 tabs give an offscreen limit of 3. A
                // single tab gives 0.
                viewpager.setOffscreenPageLimit(tabTitles.size() - 1);
                if (!tabSyncEnabled)
                    tabLayout.setupWithViewPager(viewpager);
                // Animation times are set to zero so the rebuilt tabs appear without animating.
                tabLayout.setAnimaTime(0);
                tabLayout.set_indicator_animation_duration(0);
                tabLayout.removeAllTabs();
                for (int i = 0; i < blockListResult.getDataList().size(); i++) {
                    TabLayout.Tab tab = tabLayout.newTab().setText(
                            blockListResult.getDataList().get(i).getName()
                    );
                    tabLayout.addTab(tab, i);
                    // The custom view is set after addTab; the name is kept as the tab's tag.
                    tab.setCustomView(createTabView(blockListResult.getDataList().get(i).getName(), i));
                    tab.setTag(blockListResult.getDataList().get(i).getName());
                }
                // A one-shot listener: it removes itself on the first layout pass, then lets the
                // tab layout adjust around the R.id.text views.
                tabLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (tabLayout != null) {
                            tabLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            tabLayout.onGlobalLayout(R.id.text);
                        }
                    }
                });
                // Estimated strip width, written only to the log: non-digit characters count 15dp,
                // digits 10dp, plus 15dp per tab. For example, "Top10" gives 3×15 + 2×10 = 65dp,
                // or 80dp with the padding.
                int holdWidth = 0;
                for (int i = 0; i < tabTitles.size(); i++) {
                    String str = tabTitles.get(i);
                    Pattern p = Pattern.compile("[^0-9]");
                    Matcher m = p.matcher(str);
                    String number = m.replaceAll("").trim();
                    int numberLength = number.length();
                    // 非数字字符按 15dp、数字按 10dp 估算宽度
                    int w = (str.length() - numberLength) * ScreenTools.dip2px(getActivity(), 15) + numberLength * ScreenTools.dip2px(getActivity(), 10);
                    holdWidth += w + DensityUtils.dip2px(tabLayout.getContext(), 15);
                }
                LogUtils.e(TAG, "getBlockList holdWidth : " + holdWidth + " getWindowsWidth : " + ScreenTools.getWindowsWidth(getActivity()));
                tabLayout.setTabMode(0);
                ScreenTools.getWindowsWidth(getActivity());

                // Tabs are recreated on every rebuild, so their click listeners are bound again
                // each time.
                bindTabClickListeners();
                // Selection and page listeners read the current blockList, so they are bound once
                // per view.
                if (tabLayout.getTag(R.id.tab_layout) == null) {
                    bindTabSelectionListener(blockListResult);
                    registerPageChangeListener();
                    tabLayout.setTag(R.id.tab_layout, Boolean.TRUE);
                }
                // Runs last, after all tabs and their custom views exist, because it measures
                // them.
                adjustTabWidths(tabLayout);
            } else {
                // A null or empty list hides the strip.
                tabLayout.setVisibility(View.GONE);
            }
        } else {
            // Also reached when the new list is null or empty but the stored tabs still match the
            // layout; the old pages stay and only the selected one refreshes.
            tabFragments.get(selectedTabIndex).refreshData();
        }
        // 首页-控件加载总时间统计（进入首页-控件加载完成）
        AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
        JSONObject obj = new JSONObject();
        TrackingParamsFiller.fillCommonParams(getActivity(), obj);
        try {
            obj.put("Buff_is_loading_success", "是");
            growingIO.track("home_page_control_view_loading_time", obj);
            LogUtils.d("GrowIO", "首页-控件加载总时间（进入首页-控件加载完成）");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 分TAB-浏览数
        AbstractGrowingIO growingIO1 = AbstractGrowingIO.getInstance();
        JSONObject obj1 = new JSONObject();
        try {
            TrackingParamsFiller.fillCommonParams(getActivity(), obj1);
            // Reads the entry at selectedTabIndex of the new list when the list is non-null and
            // long enough for that index.
            if (blockListResult != null && blockListResult.getDataList() != null && selectedTabIndex < blockListResult.getDataList().size()) {
                obj1.put("Buff_homePage_TAB_id", blockListResult.getDataList().get(selectedTabIndex).getId());
                obj1.put("Buff_homePage_TAB_name", blockListResult.getDataList().get(selectedTabIndex).getName());
                growingIO1.track("home_page_TAB_browse_count", obj1);
                LogUtils.d("GrowIO", "首页-分TAB-浏览数");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建个人中心bean
     *
     * @param userInfoBean
     */
    @Override
    public void showUserInfo(UserInfoResult userInfoBean) {
        // Only code 0 updates stored data and the header; any other code leaves everything as it
        // was.
        if (userInfoBean.getCode() == 0) {
            UserInfoResult userinfo = new UserInfoResult();
            userinfo.setData(userInfoBean.getData());
            userinfo.getData().setPhone(AppParamsUtils.getUserData().getPhone());
            userinfo.getData().setPhone(AppParamsUtils.getPhone());
            userinfo.getData().setToken(UserInfoManager.Holder.INSTANCE.getUserInfo().getToken());
            userinfo.getData().setSdkToken(UserInfoManager.Holder.INSTANCE.getUserInfo().getSdkToken());
            // Nulls are kept and the output is pretty-printed. The JSON is stored under
            // "login_data".
            GsonBuilder builder = new GsonBuilder();
            builder.serializeNulls();
            builder.setPrettyPrinting();
            Gson gson = builder.create();
            String userData = gson.toJson(userInfoBean.getData());
            // 用户数据含 token，不写入日志
            LogUtils.d("", "userData saved");
            PreferencesUtils.putString(getActivity(), "login_data", userData);
            if (!StringUtil.isEmpty(userInfoBean.getData().getIcon()))
                Glide.with(this).load(userInfoBean.getData().getIcon()).apply(new RequestOptions().transform(new CircleCropTransformation())).into(ivAvatar);
            iv_vip.setVisibility(View.VISIBLE);
            // Badge by level: 0, 10, 20, 30 and 40 map to bg_vip_0 through bg_vip_4, and any other
            // level, such as 15, hides the badge. The level comes from AppParamsUtils, not from
            // userInfoBean.
            if (AppParamsUtils.getUserData().getLevel() == 0) {
                iv_vip.setImageResource(R.drawable.bg_vip_0);
            } else if (AppParamsUtils.getUserData().getLevel() == 10) {
                iv_vip.setImageResource(R.drawable.bg_vip_1);
            } else if (AppParamsUtils.getUserData().getLevel() == 20) {
                iv_vip.setImageResource(R.drawable.bg_vip_2);
            } else if (AppParamsUtils.getUserData().getLevel() == 30) {
                iv_vip.setImageResource(R.drawable.bg_vip_3);
            } else if (AppParamsUtils.getUserData().getLevel() == 40) {
                iv_vip.setImageResource(R.drawable.bg_vip_4);
            } else {
                iv_vip.setVisibility(View.GONE);
            }
            AppParamsUtils.setSdkToke();

        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showMessage(String s) {
        // Only stops the loading dialog; the message text is not shown.
        DialogLoader.stopLoading();
    }

    /**
     * Runs tab style changes posted by the selection listener: what 0 selects and what 1
     * unselects. Other codes are ignored, and messages that arrive after the fragment is collected
     * are dropped.
     */
    static class TabMessageHandler extends Handler {
        WeakReference<RecommendParentFragment> fragmentRef;

        public TabMessageHandler(RecommendParentFragment fm) {
            fragmentRef = new WeakReference<RecommendParentFragment>(fm);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (fragmentRef.get() != null) {
                switch (msg.what) {
                    case 0: // tab切换
                        fragmentRef.get().updateTabStyle((TabLayout.Tab) msg.obj, true);
                        break;
                    case 1: // tab取消选择
                        fragmentRef.get().updateTabStyle((TabLayout.Tab) msg.obj, false);
                        break;
                }
            }
        }
    }

    /**
     * 切换 tab 的选中样式：加粗、背景和缩放动画
     */
    private void updateTabStyle(TabLayout.Tab tab, boolean isSelected) {
        // Expects the custom view from createTabView, with R.id.iv_bg and R.id.text inside.
        if (tab == null || tab.getCustomView() == null) {
            return;
        }
        View iv = tab.getCustomView().findViewById(R.id.iv_bg);
        TextView textView = (TextView) tab.getCustomView().findViewById(R.id.text);
        AnimationSet animationSet = new AnimationSet(true);
        textView.getPaint().setFakeBoldText(isSelected); // 加粗
        textView.setText(tab.getText());
        if (isSelected) {
            iv.setVisibility(View.VISIBLE);
            int width = textView.getWidth();
            ViewGroup.LayoutParams lp = iv.getLayoutParams();
            // The background is 1.3 times the text width; for example, 100px of text gives 130px.
            // Before layout the width is 0, which is why adjustTabWidths applies the style again
            // once widths settle.
            lp.width = (int) (width * 1.3);
            iv.setLayoutParams(lp);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            // Grows the title from 1.0 to 1.25 around its centre, and fillAfter keeps it enlarged.
            // Unselect plays the reverse. clearAnimation first stops a running scale so the new
            // one starts from a clean state.
            ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.25f, 1.0f, 1.25f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(animDuration);
            scaleAnimation.setFillAfter(true);
            animationSet.addAnimation(scaleAnimation);
            animationSet.setFillAfter(true);
            textView.clearAnimation();
            textView.startAnimation(animationSet);
        } else {
            iv.setVisibility(View.INVISIBLE);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            ScaleAnimation scaleAnimation = new ScaleAnimation(1.25f, 1.f, 1.25f, 1.f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(animDuration);
            scaleAnimation.setFillAfter(true);
            animationSet.addAnimation(scaleAnimation);
            animationSet.setFillAfter(true);
            textView.clearAnimation();
            textView.startAnimation(animationSet);
        }
    }

    /**
     * Inflated with a null parent, so the tab supplies its layout params. Tab 0 shows its
     * background from the start because it is the initial selection.
     */
    private View createTabView(String str, int position) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.buff_recommend_tab, null);
        TextView tvTitle = view.findViewById(R.id.text);
        if (position == 0) {
            View iv = view.findViewById(R.id.iv_bg);
            if (iv != null)
                iv.setVisibility(View.VISIBLE);
        }
        tvTitle.setText(str);
        return view;
    }

    /**
     * 按文字宽度调整每个 tab 的宽度和左右间距，稳定后刷新第一个 tab 的选中样式
     */
    public void adjustTabWidths(final TabLayout tabLayout) {
        try {
            // Same per-title estimate as holdWidth in showBlockList, without the per-tab padding.
            tabWidths.clear();
            for (int i = 0; i < tabTitles.size(); i++) {
                String str = tabTitles.get(i);
                Pattern p = Pattern.compile("[^0-9]");
                Matcher m = p.matcher(str);
                String number = m.replaceAll("").trim();
                int numberLength = number.length();
                int w1 = (str.length() - numberLength) * ScreenTools.dip2px(getActivity(), 15) + numberLength * ScreenTools.dip2px(getActivity(), 10);
                tabWidths.add(w1);
            }

            // The value is 12dp despite the name; it is added on both sides of each tab.
            final int five = DensityUtils.dip2px(tabLayout.getContext(), 12);
            // The first child of the tab layout is the strip holding one view per tab.
            final LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);

            final int tabCount = mTabStrip.getChildCount();
            for (int i = 0; i < tabCount; i++) {
                final View child = mTabStrip.getChildAt(i);
                // If the tab view class lacks this field, the exception leaves the loop, so later
                // tabs get no listener, but the final style update at the end still runs.
                Field mTextView_field = child.getClass().getDeclaredField("mTextView");
                mTextView_field.setAccessible(true);
                child.setPadding(0, 0, 0, 0);
                final LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) child.getLayoutParams();

                final TextView tv = child.findViewById(R.id.text);
                final ImageView iv = child.findViewById(R.id.iv_bg);

                final int leftMargin = DensityUtils.dip2px(getActivity(), 7);
                final int rightMargin = DensityUtils.dip2px(getActivity(), 17);
                ViewTreeObserver vto = tv.getViewTreeObserver();
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    int lastW;// 记录测得的最大宽度，宽度不再变化时才应用布局

                    @Override
                    public void onGlobalLayout() {
                        int w = tv.getMeasuredWidth();
                        int finalTextwidth = 0;
                        finalTextwidth = (int) (1.1 * w);
                        // Width is 1.1 times the measured text plus 12dp on each side. For
                        // example, with 100px of text and 12dp equal to 36px, that is 110 + 72 =
                        // 182px.
                        lp.width = finalTextwidth + 2 * five;
                        LogUtils.i("onGlobalLayout  width:", w);
                        lp.leftMargin = leftMargin;
                        // The right margin is set only when the strip holds a single tab.
                        if (tabCount - 1 == 0) {
                            lp.rightMargin = rightMargin;
                        }
                        LogUtils.i("onGlobalLayout ", "width:" + lp.width + ",heigh:" + lp.height + ",leftMargin:" + lp.leftMargin + ",rightMargin" + lp.rightMargin
                                + ",tv.getWidth()：" + tv.getWidth() + ",iv.getMeasuredWidth:" + iv.getMeasuredWidth() + ",five:" + five + ",text:" + tv.getText().toString()
                        );
                        // Passes before the text is measured report 0 and are skipped.
                        if (w == 0) {
                            return;

                        }
                        // Waits until the width stops growing: a larger width is recorded, and the
                        // same width seen twice applies the params. For example, 90, then 120,
                        // then 120 applies at the third pass. A smaller width does nothing, and
                        // the listener stays registered.
                        if (w > lastW) { // 当前的最大宽度
                            lastW = w;
                            return;
                        } else if (w == lastW) { // 稳定在当前值
                            child.setLayoutParams(lp);
                            child.invalidate();
                            // Restyles tab 0 only if it is still selected, now that its text width
                            // is known.
                            if (tabLayout.getSelectedTabPosition() == 0) {
                                TabLayout.Tab tabAt = tabLayout.getTabAt(0);
                                updateTabStyle(tabAt, true);
                            }

                            // 只执行一次
                            tv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }

                    }
                });
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        // Styles tab 0 right away whether or not it is selected, before any of the layout
        // listeners have run.
        updateTabStyle(tabLayout.getTabAt(0), true);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "login_result_data")
    private void getLoginResult(UserDataBean userDataBean) {
        if (mIsLogined != AppParamsUtils.isLogin()) {
            mPresenter.loadBlockList(true);
        }
        mIsLogined = AppParamsUtils.isLogin();
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "coupon_red")
    private void toMyGameFragment(int flag) {
        if (AppParamsUtils.isLogin()) {
            if (PreferencesUtils.getBoolean(getActivity(), "coupon_red")) {
                iv_red.setVisibility(View.VISIBLE);
            } else {
                iv_red.setVisibility(View.GONE);
            }
        } else {
            iv_red.setVisibility(View.GONE);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "vip_pop_show")
    private void vipPop(String flag) {
        if (!StringUtil.isEmpty(AppParamsUtils.getUserData().getIcon()))
            Glide.with(this).load(AppParamsUtils.getUserData().getIcon()).apply(new RequestOptions().transform(new CircleCropTransformation())).into(ivAvatar);
        iv_vip.setVisibility(View.VISIBLE);
        if (AppParamsUtils.getUserData().getLevel() == 0) {
            iv_vip.setImageResource(R.drawable.bg_vip_0);
        } else if (AppParamsUtils.getUserData().getLevel() == 10) {
            iv_vip.setImageResource(R.drawable.bg_vip_1);
        } else if (AppParamsUtils.getUserData().getLevel() == 20) {
            iv_vip.setImageResource(R.drawable.bg_vip_2);
        } else if (AppParamsUtils.getUserData().getLevel() == 30) {
            iv_vip.setImageResource(R.drawable.bg_vip_3);
        } else if (AppParamsUtils.getUserData().getLevel() == 40) {
            iv_vip.setImageResource(R.drawable.bg_vip_4);
        } else {
            iv_vip.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean canDrawProgress() {
        return true;
    }

    @Override
    public void notifyProgress(int id, int gameid, long currentSize, long total, int notificationId) {
        RecommendTestFragment fragment = null;
        if (viewpager != null && tabFragments.size() > viewpager.getCurrentItem()) {
            if (notificationId == 1) {// 当前Fragment
                fragment = tabFragments.get(viewpager.getCurrentItem());
                if (fragment != null) {
                    if (!fragment.canDrawProgress())
                        LogUtils.d(TAG, "当前fragment 不可以更新进度");
                    else
                        fragment.notifyProgress(id, gameid, currentSize, total, notificationId);
                } else
                    LogUtils.d(TAG, "fragment 为空 " + viewpager.getCurrentItem() + " size " + tabFragments.size());
            } else {// 所有Fragment刷新进度
                for (RecommendTestFragment tabFragment : tabFragments) {
                    if (tabFragment != null) {
                        tabFragment.notifyProgress(id, gameid, currentSize, total, notificationId);
                    }
                }
            }
        } else {
            LogUtils.d(TAG, "首页viewPage 为空");
        }
    }


    /**
     * Each tracking event is sent before the 2000 ms double-click guard, so fast repeated avatar
     * taps are still counted.
     */
    @OnClick({R.id.ll_search, R.id.fl_recharge, R.id.iv_avatar})
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.iv_avatar:
                AbstractGrowingIO growingIO4 = AbstractGrowingIO.getInstance();
                JSONObject obj4 = new JSONObject();
                TrackingParamsFiller.fillCommonParams(getActivity(), obj4);
                growingIO4.track("personal_center_clicks", obj4);
                LogUtils.d("GrowIO", "个人中心-点击数");
                if (TimeUtils.isFastDoubleClick(2000)) {
                    return;
                }
                // Avatar and recharge need a login. Without one, LoginActivity is started through
                // the fragment's own startActivity rather than startIntent.
                if (AppParamsUtils.isLogin())
                    startIntent(new Intent(getActivity(), UserActivity.class));
                else
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
            case R.id.fl_recharge:
                AbstractGrowingIO growingIO2 = AbstractGrowingIO.getInstance();
                JSONObject obj2 = new JSONObject();
                TrackingParamsFiller.fillCommonParams(getActivity(), obj2);
                growingIO2.track("recharge_click", obj2);
                LogUtils.d("GrowIO", "充值入口-点击数");
                if (AppParamsUtils.isLogin()) {
                    Intent chargeIntent = new Intent(getActivity(), RechargeActivity.class);
                    // Recharge is opened with sourceType 1; search needs no login.
                    chargeIntent.putExtra("sourceType", 1);
                    startIntent(chargeIntent);
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.ll_search:
                AbstractGrowingIO growingIO3 = AbstractGrowingIO.getInstance();
                JSONObject obj3 = new JSONObject();
                TrackingParamsFiller.fillCommonParams(getActivity(), obj3);
                growingIO3.track("search_entrance_click", obj3);
                LogUtils.d("GrowIO", "搜索入口-点击数");
                startIntent(new Intent(getActivity(), SearchActivity.class));
                break;
        }
    }

    /**
     * Rejects a null intent, then starts it through ArmsUtils instead of through this fragment.
     */
    public void startIntent(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops queued tab style messages and the handler itself, so nothing restyles tabs after
        // destruction.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void onResume() {
        // Refreshes the header from stored user data on each resume: avatar, red dot and badge
        // when logged in, or the default avatar with the dot and badge hidden when not.
        super.onResume();
        if (AppParamsUtils.isLogin()) {
            String icon = AppParamsUtils.getUserData().getIcon();
            if (!TextUtils.isEmpty(icon))
                Glide.with(this).load(icon).apply(new RequestOptions().transform(new CircleCropTransformation())).into(ivAvatar);
            if (PreferencesUtils.getBoolean(getActivity(), "coupon_red")) {
                iv_red.setVisibility(View.VISIBLE);
            } else {
                iv_red.setVisibility(View.GONE);
            }
            iv_vip.setVisibility(View.VISIBLE);
            if (AppParamsUtils.getUserData().getLevel() == 0) {
                iv_vip.setImageResource(R.drawable.bg_vip_0);
            } else if (AppParamsUtils.getUserData().getLevel() == 10) {
                iv_vip.setImageResource(R.drawable.bg_vip_1);
            } else if (AppParamsUtils.getUserData().getLevel() == 20) {
                iv_vip.setImageResource(R.drawable.bg_vip_2);
            } else if (AppParamsUtils.getUserData().getLevel() == 30) {
                iv_vip.setImageResource(R.drawable.bg_vip_3);
            } else if (AppParamsUtils.getUserData().getLevel() == 40) {
                iv_vip.setImageResource(R.drawable.bg_vip_4);
            } else {
                iv_vip.setVisibility(View.GONE);
            }
        } else {
            ivAvatar.setImageResource(R.drawable.buff_l);
            iv_red.setVisibility(View.GONE);
            iv_vip.setVisibility(View.GONE);
        }
        // Same login-flip check as getLoginResult; updating mIsLogined afterwards keeps one flip
        // from causing a second reload.
        if (mIsLogined != AppParamsUtils.isLogin()) {
            mPresenter.loadBlockList(true);
        }
        mIsLogined = AppParamsUtils.isLogin();
    }

    /**
     * Last selected tab position for the adjacency test in onTabSelected; 0 matches the tab
     * selected after a build.
     */
    int lastTabPosition = 0;

    /**
     * Resumes video playback on the page currently showing, if tabFragments has an entry at that
     * position; otherwise it only logs.
     */
    public void refreshCurrentFragment() {
        if (viewpager != null) {
            int postion = viewpager.getCurrentItem();
            if (tabFragments != null && tabFragments.size() > postion) {
                tabFragments.get(postion).resumeVideoPlayback();
            } else {
                LogUtils.d(TAG, "postion 位置不法 :" + postion);
            }
        } else {
            LogUtils.d(TAG, "viewpage 为空不能播放");
        }
    }
}
