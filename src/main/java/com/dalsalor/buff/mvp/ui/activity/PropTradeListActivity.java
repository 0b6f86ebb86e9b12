/*
 * Shows the user's prop trade orders as five fragment pages in a ViewPager linked to a scrollable
 * TabLayout, with red count badges over the second and third tabs. initData builds the fragments
 * and titles, wires the adapter and tabs, gives each tab a custom label whose colour follows
 * selection, and then asks the presenter for the counts. The presenter answers through
 * showPropRedNum, which creates, updates or hides badges laid over flRoot next to the tab labels,
 * and a scroll listener keeps them aligned. An event tagged fresh_red_prop reloads the counts, and
 * login expiry clears the login and opens MainActivity.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.PropTradeListComponent;
import com.dalsalor.buff.di.module.PropTradeListModule2;
import com.dalsalor.compat_component.app.utils.DensityUtils;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.entity.PropRedNumResult;
import com.dalsalor.buff.app.contract.PropTradeListActivityView;
import com.dalsalor.buff.mvp.presenter.PropTradeListPresenter;
import com.dalsalor.buff.mvp.ui.adapter.PropTradeListPagerAdapter;
import com.dalsalor.buff.mvp.ui.fragment.PropTradeListAllFragment;
import com.dalsalor.buff.mvp.ui.fragment.PropTradeListArbitrationFragment;
import com.dalsalor.buff.mvp.ui.fragment.PropTradeListFinishFragment;
import com.dalsalor.buff.mvp.ui.fragment.PropTradeListWaitDeliveryFragment;
import com.dalsalor.buff.mvp.ui.fragment.PropTradeListWaitPayFragment;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsActivityUtils;
import com.jess.arms.utils.ArmsUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Acts as the view for PropTradeListPresenter; mPresenter is filled by the injection in
 * setupActivityComponent.
 */
public class PropTradeListActivity extends BuffBaseActivity<PropTradeListPresenter> implements PropTradeListActivityView {
    @BindView(R.id.mTitleLayout)
    TitleLayout mTitleLayout;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.fl_root)
    FrameLayout flRoot;

    /**
     * Labels of tabs 1 and 2, captured in initData; badges are placed relative to these and stay
     * null until then.
     */
    TextView waitPayTabText;
    /**
     * Created lazily by showRedDot on the first positive count and reused afterwards, so each tab
     * has at most one badge.
     */
    TextView waitPayBadge;
    TextView waitDeliveryTabText;
    TextView waitDeliveryBadge;
    /**
     * Parallel lists filled by initFragments in the same order: fragment i is the page titled
     * titles.get(i).
     */
    List<Fragment> fragments;
    List<String> titles;
    /**
     * Kept as fields so onActivityResult can refresh specific pages directly.
     */
    PropTradeListAllFragment allFragment;
    PropTradeListWaitPayFragment waitPayFragment;
    PropTradeListWaitDeliveryFragment waitDeliveryFragment;
    PropTradeListFinishFragment finishFragment;
    PropTradeListArbitrationFragment arbitrationFragment;
    PropTradeListPagerAdapter pagerAdapter;

    /**
     * Builds the component from the app component and a module that receives this activity as the
     * view, then injects into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        PropTradeListComponent.Builder builder = PropTradeListComponent.builder();
        builder.appComponent(appComponent);
        builder.propTradeListModule2(new PropTradeListModule2(this));
        builder.build().inject(this);
    }

    /**
     * Position 0 selects the wait-pay label and badge; any other value selects the wait-delivery
     * pair. If the label is still null, nothing is shown.
     */
    private void showRedDot(int position, String strNum) {
        TextView textView = position == 0 ? waitPayTabText : waitDeliveryTabText;
        TextView badge = (position == 0 ? waitPayBadge : waitDeliveryBadge);
        final int[] locations = new int[2];

        if (textView == null) {
            return;
        }
        // The label's screen x is used as the badge's left margin. For example, a label at x=200
        // with measured width 60 gives leftMargin 200+60+5 = 265 px, and the top is fixed at 15
        // dp.
        textView.getLocationOnScreen(locations);
        if (badge == null) {
            badge = new TextView(this);

            badge.setTextSize(9);
            badge.setTextColor(Color.WHITE);
            badge.setBackground(ContextCompat.getDrawable(this, R.drawable.circle_bg_red));
            badge.setGravity(Gravity.CENTER);
            if (position == 0) {
                waitPayBadge = badge;
            } else {
                waitDeliveryBadge = badge;
            }
        }
        badge.setText(strNum);
        badge.setVisibility(View.VISIBLE);
        // A badge is added to flRoot only once, because adding a view that already has a parent
        // throws. Its horizontal position is updated when the tab strip scrolls.
        if (badge.getParent() == null) {
            FrameLayout.LayoutParams badgeLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            badgeLayoutParams.leftMargin = locations[0] + textView.getMeasuredWidth() + 5;
            badgeLayoutParams.topMargin = DensityUtils.dipToPx(this, 15);
            flRoot.addView(badge, badgeLayoutParams);
        }
    }

    /**
     * Recomputes the same left offset as showRedDot. It skips badges not yet attached and calls
     * setLayoutParams only when the offset changed, so frequent scroll callbacks do not request
     * layout needlessly.
     */
    private void positionBadge(TextView textView, TextView badge) {
        if (textView == null || badge == null || badge.getParent() == null) {
            return;
        }
        int[] locations = new int[2];
        textView.getLocationOnScreen(locations);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) badge.getLayoutParams();
        int left = locations[0] + textView.getMeasuredWidth() + 5;
        if (params.leftMargin != left) {
            params.leftMargin = left;
            badge.setLayoutParams(params);
        }
    }

    /**
     * Only request code 2 refreshes the all-orders and wait-pay pages; other codes go no further
     * than super. It depends on initData having created the fragments.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            allFragment.refreshOrders();
            waitPayFragment.refreshList();
        }
    }

    /**
     * Supplies the layout resource for this screen.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_proptradelist;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        // The "select" extra gives the starting page index, defaulting to 0; it is applied later
        // at setCurrentItem.
        int defaultCheckIndex = getIntent().getIntExtra("select", 0);

        initFragments();
        mTitleLayout.setTitleText("道具交易订单");
        mTitleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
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
        pagerAdapter = new PropTradeListPagerAdapter(getSupportFragmentManager(), fragments, titles);
        vp.setAdapter(pagerAdapter);
        // With five pages, a limit of 5 keeps every page alive, so switching tabs does not destroy
        // and recreate fragments.
        vp.setOffscreenPageLimit(5);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.addTab(tabLayout.newTab().setText(titles.get(0)));
        tabLayout.addTab(tabLayout.newTab().setText(titles.get(1)));
        tabLayout.addTab(tabLayout.newTab().setText(titles.get(2)));
        tabLayout.addTab(tabLayout.newTab().setText(titles.get(3)));
        tabLayout.addTab(tabLayout.newTab().setText(titles.get(4)));
        //将Tablayout与viewpager连接起来
        tabLayout.setupWithViewPager(vp);

        // Tab 0 is coloured as selected here, while other labels keep the layout's default colour
        // until the listener below recolours them.
        TabLayout.Tab tab = tabLayout.getTabAt(0);
        View tabView = LayoutInflater.from(this).inflate(R.layout.proptradelisttabitem_1, null);
        TextView tv = tabView.findViewById(R.id.tvName);
        tv.setText(titles.get(0));
        tv.setTextColor(0xff141c20);
        tab.setCustomView(tabView);

        // Labels of tabs 1 and 2 are stored because badges are anchored to them.
        tab = tabLayout.getTabAt(1);
        tabView = LayoutInflater.from(this).inflate(R.layout.proptradelisttabitem_1, null);
        tv = tabView.findViewById(R.id.tvName);
        waitPayTabText = tv;
        tv.setText(titles.get(1));
        tab.setCustomView(tabView);

        tab = tabLayout.getTabAt(2);
        tabView = LayoutInflater.from(this).inflate(R.layout.proptradelisttabitem_1, null);
        tv = tabView.findViewById(R.id.tvName);
        waitDeliveryTabText = tv;
        tv.setText(titles.get(2));
        tab.setCustomView(tabView);

        tab = tabLayout.getTabAt(3);
        tabView = LayoutInflater.from(this).inflate(R.layout.proptradelisttabitem_1, null);
        tv = tabView.findViewById(R.id.tvName);
        tv.setText(titles.get(3));
        tab.setCustomView(tabView);

        tab = tabLayout.getTabAt(4);
        tabView = LayoutInflater.from(this).inflate(R.layout.proptradelisttabitem_1, null);
        tv = tabView.findViewById(R.id.tvName);
        tv.setText(titles.get(4));
        tab.setCustomView(tabView);

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs without a custom view, or without a tvName child, are left alone.
                if (tab.getCustomView() == null) return;
                TextView tv = tab.getCustomView().findViewById(R.id.tvName);
                if (tv != null)
                    tv.setTextColor(0xff141c20);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) return;
                TextView tv = tab.getCustomView().findViewById(R.id.tvName);
                if (tv != null)
                    tv.setTextColor(0xff8a8a8f);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Runs after the selection listener is attached, so a non-zero start page also recolours
        // tab 0 as unselected and the chosen tab as selected.
        vp.setCurrentItem(defaultCheckIndex);
        // Padding is adjusted after the custom views are set, because the widths it reads come
        // from the tab text views.
        adjustTabPadding(tabLayout);
        // The tree observer reports scrolls anywhere in the window, not only the tab strip, so
        // both badges are re-checked on each such scroll.
        tabLayout.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                positionBadge(waitPayTabText, waitPayBadge);
                positionBadge(waitDeliveryTabText, waitDeliveryBadge);
            }
        });

        // Counts are requested last, once the tab labels exist, so the reply has views to anchor
        // badges to.
        mPresenter.getPropRedNum();
    }

    // Sizes each tab to its text width, read through the tab view's private mTextView field.
    public void adjustTabPadding(final TabLayout tabLayout) {
        // Posting defers the work until the tab layout has been laid out, so the text widths read
        // below are usually non-zero.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Takes the TabLayout's first child as the strip that holds one view per tab.
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);

                    int tabPadding = DensityUtils.dpToPx(tabLayout.getContext(), 5);
                    int width = 0;
                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);
                        // If a tab view has no mTextView field, the exception is caught outside
                        // the loop, so that tab and all later ones keep their sizes.
                        Field textViewField = tabView.getClass().getDeclaredField("mTextView");
                        textViewField.setAccessible(true);

                        TextView mTextView = (TextView) textViewField.get(tabView);
                        tabView.setPadding(0, 0, 0, 0);

                        width = mTextView.getWidth();
                        // measure(0, 0) passes UNSPECIFIED for both dimensions, giving the text's
                        // natural size when it has not yet been laid out.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // tabPadding is 5 dp. At 2 px per dp it is 10 px, so an 80 px label gives
                        // 160 px for tabs 1 and 2, which carry the badges, and 110 px for the
                        // others. Every tab also gets 10 px margins on both sides.
                        if (i == 1 || i == 2)
                            params.width = width + 8 * tabPadding;
                        if (i == 0)
                            params.width = width + 3 * tabPadding;
                        if (i == 3)
                            params.width = width + 3 * tabPadding;
                        if (i == 4)
                            params.width = width + 3 * tabPadding;

                        params.leftMargin = tabPadding;
                        params.rightMargin = tabPadding;
                        tabView.setLayoutParams(params);
                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * List order fixes page indices: 0 all, 1 wait-pay, 2 wait-delivery, 3 finished, 4
     * arbitration. Indices 1 and 2 must match the labels that showRedDot uses.
     */
    private void initFragments() {
        allFragment = PropTradeListAllFragment.newInstance();
        waitPayFragment = PropTradeListWaitPayFragment.newInstance();
        waitDeliveryFragment = PropTradeListWaitDeliveryFragment.newInstance();
        finishFragment = PropTradeListFinishFragment.newInstance();
        arbitrationFragment = PropTradeListArbitrationFragment.newInstance();

        fragments = new ArrayList<>();
        fragments.add(allFragment);
        fragments.add(waitPayFragment);
        fragments.add(waitDeliveryFragment);
        fragments.add(finishFragment);
        fragments.add(arbitrationFragment);
        titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待付款");
        titles.add("待发货");
        titles.add("已完成");
        titles.add("退款服务");
    }

    public void launchIntent(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    /**
     * Posts the login_out event, clears the stored login, shows a toast and then starts
     * MainActivity, in that order; this activity is not finished here.
     */
    @Override
    public void handleLoginExpired() {
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(this);

        ToastUtils.show(this,"您的登录信息已失效，请重新登录!");

        Intent intent = new Intent(this, MainActivity.class);
        launchIntent(intent);
    }

    /**
     * Example: waitPay 3 and waitSend 0 show "3" on tab 1 and hide the delivery badge if it
     * already exists.
     */
    @Override
    public void showPropRedNum(PropRedNumResult result) {
        // Only positive counts are shown. A zero count hides an existing badge.
        if (result.getData().getWaitPay() > 0) {
            showRedDot(0, "" + result.getData().getWaitPay());
        } else if (waitPayBadge != null) {
            waitPayBadge.setVisibility(View.GONE);
        }
        if (result.getData().getWaitSend() > 0) {
            showRedDot(1, "" + result.getData().getWaitSend());
        } else if (waitDeliveryBadge != null) {
            waitDeliveryBadge.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on the main thread for events tagged fresh_red_prop. The string argument is ignored;
     * the reload reply arrives again through showPropRedNum.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "fresh_red_prop")
    private void fresh_red_prop(String tag) {
        mPresenter.getPropRedNum();

    }

    @Override
    public void showError(String e) {//不实现
    }

}
