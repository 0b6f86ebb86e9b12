/*
 * Shows the posts split into an in-review page and an approved page, with a TabLayout above a
 * ViewPager. In b, initPages builds the parallel fragment and title lists, which go to
 * PublishedPostPagerAdapter. The tab strip is then tied to the pager, each tab gets a TextView
 * inflated from tab_red as its custom view, and a listener restyles tabs whenever the selection
 * changes. updateTabStyle is the single place that styles a tab: bold, dark and scaled up when
 * selected, normal weight, grey and normal size otherwise. The screen opens on the second page,
 * and its views come from the @BindView fields that PublishedPostActivity_ViewBinding assigns.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.PublishedPostComponent;
import com.dalsalor.buff.app.view.TitleLayout;
import com.google.android.material.tabs.TabLayout;
import com.dalsalor.buff.mvp.contract.PublishedPostContract;
import com.dalsalor.buff.mvp.presenter.PublishedPostPresenter;
import com.dalsalor.buff.mvp.ui.adapter.PublishedPostPagerAdapter;
import com.dalsalor.buff.mvp.ui.fragment.PublishApprovedPostFragment;
import com.dalsalor.buff.mvp.ui.fragment.PublishedInreviewPostFragment;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;

import java.util.ArrayList;
import java.util.List;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.base.BaseActivity;

/**
 * 发表的帖子
 */
public class PublishedPostActivity extends BaseActivity<PublishedPostPresenter> implements PublishedPostContract.View {

    /**
     * Titles and fragments are parallel lists. The entry at the same index in each describes the
     * same tab, and both are filled in initPages.
     */
    List<String> titles;
    /**
     * List order sets page order: index 0 is the in-review page, index 1 the approved page.
     */
    List<Fragment> fragments;
    PublishedInreviewPostFragment inreviewFragment;
    PublishApprovedPostFragment approvedFragment;
    PublishedPostPagerAdapter pagerAdapter;

    @BindView(R.id.title_layout)
    TitleLayout titleLayout;
    @BindView(R.id.tl_audit)
    TabLayout tlAudit;
    @BindView(R.id.vp_post_pager)
    ViewPager vpPostPager;

    /**
     * Builds a PublishedPostComponent over the app-wide component, with this activity as the view,
     * and injects into this activity.
     */
    @Override
    public void a(@NonNull AppComponent appComponent) {
        PublishedPostComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Returns the layout resource for this screen; the Bundle is not read.
     */
    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_published_post;
    }

    /**
     * All screen setup happens here. It reads titleLayout, tlAudit and vpPostPager, so those bound
     * fields must already be assigned when it runs.
     */
    @Override
    public void b(@Nullable Bundle savedInstanceState) {

        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        ScreenTools.setCustomDensity(this, getApplication());

        initPages();
        // initPages must come first, because it creates the lists handed to the adapter and the
        // titles read below; swapping the order would pass null lists.
        pagerAdapter = new PublishedPostPagerAdapter(getSupportFragmentManager(), fragments, titles);
        vpPostPager.setAdapter(pagerAdapter);

        tlAudit.setTabMode(1);

        // Only indices 0 and 1 are read, matching the two entries that initPages adds.
        tlAudit.addTab(tlAudit.newTab().setText(titles.get(0)));
        tlAudit.addTab(tlAudit.newTab().setText(titles.get(1)));
        // setupWithViewPager fills the tab strip from the pager adapter, so the tabs fetched with
        // getTabAt below are the ones it creates. getTabAt returns null past the last tab, so this
        // code relies on the adapter exposing both pages.
        tlAudit.setupWithViewPager(vpPostPager);
        TabLayout.Tab one = tlAudit.getTabAt(0);   //获取第一个tab
        // Inflated with no parent because only the TextView is reused as the custom view; the
        // layout is inflated again for the second tab, since one view cannot back two tabs.
        TextView t1 = (TextView) LayoutInflater.from(this).inflate(R.layout.tab_red, null)
                .findViewById(R.id.tv_tab_title);
        t1.setText(titles.get(0));
        one.setCustomView(t1);

        TabLayout.Tab two = tlAudit.getTabAt(1);   //获取第二个tab
        TextView t2 = (TextView) LayoutInflater.from(this).inflate(R.layout.tab_red, null)
                .findViewById(R.id.tv_tab_title);
        t2.setText(titles.get(1));
        two.setCustomView(t2);

        // Styles the first tab as selected by hand, because the listener is only registered below
        // and has not seen any selection yet.
        updateTabStyle(one, true);

        // Runs on every later selection change, including the one caused by setCurrentItem at the
        // end of b.
        tlAudit.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // updateTabStyle dereferences the custom view, so tabs without one are skipped
                // here instead of throwing.
                if (tab.getCustomView() == null) {
                    return;
                }
                updateTabStyle(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    return;
                }
                updateTabStyle(tab, false);
            }

            // Reselecting the current tab leaves its style and animation unchanged.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

// --------------------------------------------titleLayout------------------------------
        titleLayout.setTitleText("发表的贴子");
        titleLayout.hideLine();
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                // Back closes the screen; the two right-hand title actions do nothing.
                finish();
            }

            @Override
            public void onClickRight1() {

            }

            @Override
            public void onClickRight2() {

            }
        });

        // Index 1 is the approved page. The tab change this causes goes through the listener,
        // which unstyles tab 0 and styles tab 1.
        vpPostPager.setCurrentItem(1);
    }

    /**
     * The fragments are created in a different order from the one they are added in, which does
     * not matter; only list order decides the pages.
     */
    private void initPages() {
        fragments = new ArrayList<>();
        approvedFragment = PublishApprovedPostFragment.newInstance();
        inreviewFragment = PublishedInreviewPostFragment.newInstance();
        fragments.add(inreviewFragment);
        fragments.add(approvedFragment);

        titles = new ArrayList<>();
        titles.add("审核中");
        titles.add("审核通过");
    }

    /**
     * Passes the message to Preconditions.a and then to ArmsUtils.a, and does nothing else with
     * it.
     */
    @Override
    public void a_(@NonNull String message) {
        Preconditions.a(message);
        ArmsUtils.a(message);
    }

    /**
     * Both branches reset the text from tab.getText() and restart a 500 ms scale on the custom
     * TextView, and differ only in direction. Selected grows from 1.0 to 1.1 and unselected
     * shrinks from 1.1 to 1.0, both around the view's centre (0.5 of its own width and height).
     */
    private void updateTabStyle(TabLayout.Tab tab, boolean isSelected) {
        if (isSelected) {
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_title);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            textView.getPaint().setFakeBoldText(true);
            textView.setText(tab.getText());
            textView.setTextColor(Color.parseColor("#141C20"));


            AnimationSet animationSet = new AnimationSet(true);
            // Fill-after on both the animation and its set keeps the text at 1.1 once the
            // animation ends, which is why the unselected branch starts its shrink from 1.1.
            ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f, Animation.
                    RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(500);
            scaleAnimation.setFillAfter(true);
            animationSet.addAnimation(scaleAnimation);
            animationSet.setFillAfter(true);
            // Cancels any scale still running, for example after two tab switches within 500 ms.
            // The new animation starts at its own from-value, so the text can jump if the old one
            // was midway.
            textView.clearAnimation();
            textView.startAnimation(animationSet);

        } else {
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_title);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            textView.getPaint().setFakeBoldText(false);
            textView.setText(tab.getText());
            textView.setTextColor(Color.parseColor("#8A8A8F"));


            AnimationSet animationSet = new AnimationSet(true);
            // Mirrors the selected branch with the scale values swapped, so a tab returns exactly
            // to its normal size.
            ScaleAnimation scaleAnimation = new ScaleAnimation(1.1f, 1f, 1.1f, 1f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f, Animation.
                    RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(500);
            scaleAnimation.setFillAfter(true);
            animationSet.addAnimation(scaleAnimation);
            animationSet.setFillAfter(true);
            textView.clearAnimation();
            textView.startAnimation(animationSet);
        }
    }
}
