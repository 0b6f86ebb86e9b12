/*
 * Shows one category: a header with the category title, a list of stick issues loaded by the
 * presenter, and a ViewPager of BbsClassifySectionFragment pages under a TabLayout. The category
 * arrives as a parcelable extra and may be absent. initData reads it, then runs initFragments
 * before initTabs. That order matters because initTabs hands the fragment list and the title list
 * to a single pager adapter, which pairs them by index. Tab titles are styled through custom
 * views, and a sort popup pushes the chosen sort type to every page.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.BbsNavigator;
import com.dalsalor.compat_component.app.utils.AppUtils;
import com.google.android.material.tabs.TabLayout;
import com.dalsalor.buff.di.component.DaggerBbsClassificationSectionComponent;
import com.dalsalor.buff.mvp.contract.bbsclassificationsection.BbsClassificationSectionView;
import com.dalsalor.buff.mvp.model.entity.Issue.IssueCategory;
import com.dalsalor.buff.mvp.model.entity.Issue.IssueItem;
import com.dalsalor.buff.mvp.model.entity.Issue.TagInfo;
import com.dalsalor.buff.mvp.presenter.BbsClassificationSectionPresenter;
import com.dalsalor.buff.mvp.ui.adapter.IssueAdapter;
import com.dalsalor.buff.mvp.ui.adapter.PublishedPostPagerAdapter;
import com.dalsalor.buff.mvp.ui.fragment.BbsClassifySectionFragment;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;

public class BbsClassificationSectionActivity extends BaseActivity<BbsClassificationSectionPresenter> implements BbsClassificationSectionView {
    @BindView(R.id.coordinator_layout_classify_section)
    CoordinatorLayout coordinatorLayoutClassifySection;
    @BindView(R.id.appbar_bbs_classification)
    AppBarLayout appbarBbsClassification;
    @BindView(R.id.toolbar_bbs_classify)
    CollapsingToolbarLayout toolbarBbsClassify;
    @BindView(R.id.vp_bbs_section)
    ViewPager vpBbsSection;
    @BindView(R.id.tl_classify)
    TabLayout tlClassify;
    @BindView(R.id.rv_stick)
    RecyclerView rvStick;

    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_right_title)
    ImageView ivRightTitle;
    @BindView(R.id.iv_back_title)
    ImageView ivBackTitle;
    @BindView(R.id.iv_icon_title)
    ImageView ivIconTitle;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;

    @BindView(R.id.tv_comment_sort)
    TextView tvCommentSort;
    @BindView(R.id.iv_comment_sort)
    ImageView ivCommentSort;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.ll_sort_layout)
    LinearLayout llSortLayout;

    private IssueCategory category;

    private String categoryTitle;

    /**
     * Starts at 92, but initData always overwrites it, using 0 when there is no category extra.
     */
    private long categoryId = 92;

    IssueAdapter stickAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBbsClassificationSectionComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bbs_classification_section;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, getApplication());

        Eyes.setStatusBarLightMode(this, (Color.WHITE));

        // May be null. Each later use checks for null, falling back to ID 0, an empty title and a
        // null tag list.
        category = getIntent().getParcelableExtra("PARA_CATEGORY");

        categoryId = category == null ? 0 : category.getCategoryID();
        categoryTitle = category == null ? "" : category.getTitle();

        initFragments();

        initTabs();

        stickAdapter = new IssueAdapter(this);
        rvStick.setLayoutManager(new LinearLayoutManager(this));
        rvStick.setAdapter(stickAdapter);
        // The presenter answers through showStickIssues, which replaces the stick list's rows.
        mPresenter.loadCategoryPosts(categoryId);
    }

    @Override
    public void showStickIssues(List<IssueItem> data) {
        stickAdapter.setNewData(data);
    }

    List<String> tabTitles = new ArrayList<>();
    List<Fragment> fragments;
    PublishedPostPagerAdapter fragmentAdapter;

    // Page order: first tag, then the -101 page, then the remaining tags
    public void initFragments() {
        fragments = new ArrayList<>();
        // Without a category or without tags there are exactly two pages: tag ID 0 and the -101
        // page.
        if (category == null || category.getTags().size() == 0) {
            BbsClassifySectionFragment classifySectionFragment = BbsClassifySectionFragment.newInstance(categoryId, 0);
            fragments.add(classifySectionFragment);

            BbsClassifySectionFragment sectionFragment = BbsClassifySectionFragment.newInstance(categoryId, -101);
            fragments.add(sectionFragment);
        } else {
            // The loop runs size+1 times because the -101 page takes index 1. For tags A, B, C
            // this gives A at i=0, -101 at i=1, B at i=2 (reading index 1) and C at i=3 (reading
            // index 2).
            for (int i = 0; i <= category.getTags().size(); i++) {
                if (i == 1) {
                    BbsClassifySectionFragment sectionFragment = BbsClassifySectionFragment.newInstance(categoryId, -101);
                    fragments.add(sectionFragment);
                } else if (i > 1) {
                    BbsClassifySectionFragment classifySectionFragment = BbsClassifySectionFragment.newInstance(categoryId, category.getTags().get(i - 1).getID());
                    fragments.add(classifySectionFragment);
                } else if (i < 1) {
                    BbsClassifySectionFragment classifySectionFragment = BbsClassifySectionFragment.newInstance(categoryId, category.getTags().get(i).getID());
                    fragments.add(classifySectionFragment);
                }
            }
        }
    }

    public void initTabs() {
        // 0 is TabLayout.MODE_SCROLLABLE, so tabs scroll horizontally however many tags there are.
        tlClassify.setTabMode(0);

        if (category == null || category.getTags().size() == 0) {
            tlClassify.addTab(tlClassify.newTab().setText("全部"));
            tabTitles.add("全部");
            tlClassify.addTab(tlClassify.newTab().setText("精华"));
            tabTitles.add("精华");
        } else {
            // This uses the same index mapping as initFragments, so title n labels fragment n. The
            // two loops must be changed together or labels will land on the wrong pages.
            for (int i = 0; i <= category.getTags().size(); i++) {
                if (i == 1) {
                    tlClassify.addTab(tlClassify.newTab().setText("精华"));
                    tabTitles.add("精华");
                } else if (i > 1) {
                    tlClassify.addTab(tlClassify.newTab().setText(category.getTags().get(i - 1).getName()));
                    tabTitles.add(category.getTags().get(i - 1).getName());
                } else if (i < 1) {
                    tlClassify.addTab(tlClassify.newTab().setText(category.getTags().get(i).getName()));
                    tabTitles.add(category.getTags().get(i).getName());
                }
            }
        }

        fragmentAdapter = new PublishedPostPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        vpBbsSection.setAdapter(fragmentAdapter);
        // Keeps every page alive once created. With four pages the limit is 3, so swiping never
        // destroys a page and each page keeps its sort type.
        vpBbsSection.setOffscreenPageLimit(tabTitles.size() - 1);
        // setupWithViewPager rebuilds the tabs from the pager adapter, so the custom title views
        // are attached only after this call.
        tlClassify.setupWithViewPager(vpBbsSection);
        for (int i = 0; i < tabTitles.size(); i++) {
            TabLayout.Tab tab = tlClassify.getTabAt(i);

            // Only the inner TextView becomes the custom view. updateTabStyle then finds it with
            // findViewById on that view itself, which works because a view matches its own ID.
            View view = LayoutInflater.from(this).inflate(R.layout.tab_red, null);
            TextView tvTabTitle = (TextView) view.findViewById(R.id.tv_tab_title);
            tvTabTitle.setText(tabTitles.get(i));

            tab.setCustomView(tvTabTitle);
        }

        // The selection listener is added only below, so the initially selected first tab is
        // styled here by hand.
        if (tlClassify.getTabAt(0) != null) {
            updateTabStyle(tlClassify.getTabAt(0), true);
        }

        // Tabs without a custom view are skipped, so updateTabStyle always has a tv_tab_title to
        // look up. Reselecting a tab leaves its style unchanged.
        tlClassify.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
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

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        tvTitleTitle.setText(categoryTitle);

        ivRightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Passes the tag list, or null when there is no category, along with the current
                // ID and title.
                BbsNavigator.openCategoryDetail(BbsClassificationSectionActivity.this, categoryId, categoryTitle, category == null ? null : category.getTags());
            }
        });

        ivBackTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });

        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                BbsNavigator.openSearch(BbsClassificationSectionActivity.this, categoryId, true);
            }
        });
        llSortLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The sort row stays unclickable while the popup is open, so a second tap cannot
                // open another popup.
                showOrderPopup();
            }
        });
    }

    /**
     * A selected tab gets bold dark text and an unselected one gets normal grey text. Each call
     * resets the text from the tab's own text, so the custom view always shows the current title.
     */
    private void updateTabStyle(TabLayout.Tab tab, boolean tabSelected) {
        if (tabSelected) {
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_title);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            textView.getPaint().setFakeBoldText(true);
            textView.setText(tab.getText());
            textView.setTextColor(Color.parseColor("#141C20"));

            AnimationSet animationSet = new AnimationSet(true);

            ScaleAnimation scaleAnimation = new ScaleAnimation(1, 1, 1, 1,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(500);
            scaleAnimation.setFillAfter(true);
            animationSet.addAnimation(scaleAnimation);
            animationSet.setFillAfter(true);

            // Clearing first stops an animation still running from a quick earlier tab switch
            // before the new one starts.
            textView.clearAnimation();
            textView.startAnimation(animationSet);
        } else {
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_title);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            textView.getPaint().setFakeBoldText(false);
            textView.setText(tab.getText());
            textView.setTextColor(Color.parseColor("#8A8A8F"));

            AnimationSet animationSet = new AnimationSet(true);

            ScaleAnimation scaleAnimation = new ScaleAnimation(1, 1, 1, 1,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(500);
            scaleAnimation.setFillAfter(true);
            animationSet.addAnimation(scaleAnimation);
            animationSet.setFillAfter(true);

            textView.clearAnimation();
            textView.startAnimation(animationSet);
        }
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void showError() {

    }

    public void collapseAppBar() {
        appbarBbsClassification.setExpanded(false);
    }

    @Override
    public void showMessage(@NonNull String s) {
        Preconditions.a(s);
        ArmsUtils.a(s);
    }

    PopupWindow orderPopup;

    /**
     * Builds a new non-focusable popup on each call and keeps it in orderPopup so its item
     * listeners and dismiss listener can close it. The dismiss listener restores the window alpha
     * and makes the sort row clickable again.
     */
    public void showOrderPopup() {
        final View menu = LayoutInflater.from(this).inflate(R.layout.pop_issue_order_by, null);
        orderPopup = new PopupWindow(menu, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, false);
        TextView tvAsc = (TextView) menu.findViewById(R.id.tv_asc);
        TextView tvDesc = (TextView) menu.findViewById(R.id.tv_desc);

        tvAsc.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                tvCommentSort.setText("回复时间排序");
                ivCommentSort.setImageResource(R.drawable.icon_more_down);
                orderPopup.dismiss();
                // The cast holds because initFragments adds only BbsClassifySectionFragment
                // instances. Every page receives the sort type, not just the visible one, so all
                // pages use the same order.
                for (int i = 0; i < fragments.size(); i++) {
                    BbsClassifySectionFragment fragment = (BbsClassifySectionFragment) fragments.get(i);
                    fragment.setSortType(0);
                }
            }
        });

        tvDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                tvCommentSort.setText("发帖时间排序");
                ivCommentSort.setImageResource(R.drawable.icon_more_down);
                orderPopup.dismiss();
                for (int i = 0; i < fragments.size(); i++) {
                    BbsClassifySectionFragment fragment = (BbsClassifySectionFragment) fragments.get(i);
                    fragment.setSortType(1);
                }
            }
        });

        // Dims the window to 0.9 while the popup is shown; the dismiss listener sets it back to 1.
        AppUtils.setWindowAlpha(BbsClassificationSectionActivity.this, 0.9f);
        // A touch outside the popup dismisses it, which runs the dismiss listener below.
        orderPopup.setOutsideTouchable(true);
        // -48 goes through ScreenTools.dip2px, and the result is used as the horizontal offset
        // from the sort label's left edge.
        int offsetX = ScreenTools.dip2px(this, -48);
        orderPopup.showAsDropDown(tvCommentSort, offsetX, 0);
        VdsAgent.showAsDropDown(orderPopup, tvCommentSort, offsetX, 0);
        llSortLayout.setClickable(false);
        orderPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Any exception while restoring alpha or clickability is logged instead of being
                // thrown from the dismiss callback.
                try {
                    AppUtils.setWindowAlpha(BbsClassificationSectionActivity.this, 1f);
                    orderPopup.dismiss();
                    llSortLayout.setClickable(true);
                } catch (Exception e) {
                    LogUtils.e("", "e:" + e.getMessage());
                }
            }
        });
    }
}
