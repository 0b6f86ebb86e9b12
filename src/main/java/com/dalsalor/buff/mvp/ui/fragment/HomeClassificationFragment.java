/*
 * Hosts a four-page ViewPager under a custom strip of four tab labels and four indicator images,
 * and keeps the highlighted tab in step with the page whether the user taps a tab or swipes. The
 * init method builds the pages and also keeps a parallel list of the same pages as progress
 * receivers, so index i in both lists is the same page. Outside requests to pick a classification
 * tag either reach page 0 at once or are held until the pages exist. Download progress arrives
 * through notifyProgress and goes either to the current page or to every page.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.HomeClassificationComponent;
import com.dalsalor.buff.di.component.HomeClassificationComponentHolder;
import com.dalsalor.buff.app.utils.TrackUtils;
import com.dalsalor.buff.core.contract.IHomeClassificationView;
import com.dalsalor.buff.download.IUIProgress;
import com.dalsalor.buff.mvp.presenter.HomeClassificationPresenter;
import com.dalsalor.buff.mvp.ui.activity.ClassifyListActivity;
import com.dalsalor.buff.mvp.ui.activity.SearchActivity;
import com.dalsalor.buff.mvp.ui.adapter.ClassifyPagerAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;
import com.jess.arms.utils.ArmsUtils;

public class HomeClassificationFragment extends BaseFragment<HomeClassificationPresenter> implements IHomeClassificationView, IUIProgress {

    /**
     * Indicator images under tabs 1 to 4; selectTab hides all four and then shows only the one for
     * the chosen tab.
     */
    @BindView(R.id.iv_1)
    ImageView iv_1;
    @BindView(R.id.iv_2)
    ImageView iv_2;
    @BindView(R.id.iv_3)
    ImageView iv_3;
    @BindView(R.id.iv_4)
    ImageView iv_4;

    /**
     * Tab labels 1 to 4; setTabStyle bolds and enlarges the chosen label and shrinks the previous
     * one back.
     */
    @BindView(R.id.tv_1)
    TextView tv_1;

    @BindView(R.id.tv_2)
    TextView tv_2;

    @BindView(R.id.tv_3)
    TextView tv_3;

    @BindView(R.id.tv_4)
    TextView tv_4;

    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Pages in pager order: index 0 is the classify list, 1 and 2 are the two
     * HomeTestOpenFragmentFragment variants, and 3 is HomeYYFragmentFragment. It stays null until
     * the init method runs, which the deferred-selection methods check for.
     */
    private List<Fragment> fragments;

    /**
     * Builds the DI component from the app component and this view, then injects this fragment's
     * fields.
     */
    @Override
    public void a(@NonNull AppComponent appComponent) {
        HomeClassificationComponent.Builder builder = HomeClassificationComponentHolder.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        HomeClassificationComponent homeClassificationComponent = builder.build();
        homeClassificationComponent.inject(this);
    }

    /**
     * Holds the same pages as fragments, in the same order, seen as progress receivers.
     * notifyProgress indexes it with the pager's current item, so the two lists must stay aligned.
     */
    private List<IUIProgress> progressFragments = new ArrayList<>();

    public static HomeClassificationFragment newInstance() {
        return new HomeClassificationFragment();
    }

    /**
     * attachToRoot is false, so the inflated view is returned and not added to container here.
     */
    @Override
    public View a(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_classification, container, false);
    }

    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        // Both lists are rebuilt from scratch; clearing progressFragments keeps a second init from
        // leaving stale pages in it.
        fragments = new ArrayList<>();
        progressFragments.clear();
        ClassifyListActivity classifyListActivity = ClassifyListActivity.newInstance();
        HomeTestOpenFragmentFragment homeTestOpenFragmentFragmentApply = HomeTestOpenFragmentFragment.newInstance(true);
        HomeTestOpenFragmentFragment homeTestOpenFragmentFragmentOpen =
                com.dalsalor.buff.mvp.ui.fragment.HomeTestOpenFragmentFragment.newInstance(false);
        HomeYYFragmentFragment homeYYFragmentFragment = HomeYYFragmentFragment.newInstance();

        // The adding order fixes page positions 0 to 3, which the tracking switch, selectTab and
        // selectPageDelayed all rely on.
        fragments.add(classifyListActivity);
        fragments.add(homeTestOpenFragmentFragmentApply);
        fragments.add(homeTestOpenFragmentFragmentOpen);
        fragments.add(homeYYFragmentFragment);

        progressFragments.add(classifyListActivity);
        progressFragments.add(homeTestOpenFragmentFragmentApply);
        progressFragments.add(homeTestOpenFragmentFragmentOpen);
        progressFragments.add(homeYYFragmentFragment);

        ClassifyPagerAdapter classifyPagerAdapter = new ClassifyPagerAdapter(
                getChildFragmentManager(), fragments);

        // A limit of 3 with four pages keeps every created page alive on either side of the
        // current one, so no page is destroyed when swiped away.
        viewpager.setOffscreenPageLimit(3);
        viewpager.setAdapter(classifyPagerAdapter);
        // Swipes and programmatic page changes both land in onPageSelected. It logs the page and
        // moves the tab highlight to position + 1, because tabs count from 1 and pages count from
        // 0.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position){
                    case 0:
                        TrackUtils.trackClassifyPageSelected(getContext());
                        break;
                    case 1:
                        TrackUtils.trackTestPageSelected(getContext());
                        break;
                    case 2:
                        TrackUtils.trackOpenPageSelected(getContext());
                        break;
                    case 3:
                        TrackUtils.trackYYPageSelected(getContext());
                        break;
                }
                selectTab(position + 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // ViewPager does not call onPageSelected for the initial page 0, so that first view is
        // logged here.
        TrackUtils.trackClassifyPageSelected(getContext());
        // A tag requested before the pages existed is applied now. Calling selectClassifyItemLater
        // again finds fragments built and hands the id on, and resetting to 0 marks that nothing
        // is pending.
        if(pendingTab != 0) {
            selectClassifyItemLater(pendingTab);
            pendingTab = 0;
        }


        // Tab 1 starts highlighted to match page 0.
        currentTab = 1;
        setTabStyle(tv_1, true);


    }

    @Override
    public boolean canDrawProgress() {
        return true;
    }

    /**
     * Tab clicks go through selectTab and log the tab number, 1 to 4; the search icon opens
     * SearchActivity.
     */
    @OnClick({R.id.ll_tab_1, R.id.ll_tab_2, R.id.ll_tab_3, R.id.ll_tab_4, R.id.iv_search})
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()){
            case R.id.ll_tab_1:
                selectTab(1);
                TrackUtils.trackClassifyTabClick(getContext(), 1);
                break;
            case R.id.ll_tab_2:
                selectTab(2);
                TrackUtils.trackClassifyTabClick(getContext(), 2);
                break;
            case R.id.ll_tab_3:
                selectTab(3);
                TrackUtils.trackClassifyTabClick(getContext(), 3);
                break;
            case R.id.ll_tab_4:
                selectTab(4);
                TrackUtils.trackClassifyTabClick(getContext(), 4);
                break;
            case R.id.iv_search:
                launchIntent(new Intent(getActivity(), SearchActivity.class));

                break;
        }
    }

    /**
     * index is 1-based, and a repeat of the current tab does nothing. For example, going from tab
     * 1 to tab 3 moves the pager to page 2, shrinks tv_1, enlarges tv_3, shows iv_3 and sets
     * currentTab to 3.
     */
    private void selectTab(int index) {

        if(index == currentTab) {
            return;
        }

        viewpager.setCurrentItem(index - 1);

        iv_1.setVisibility(View.INVISIBLE);
        iv_2.setVisibility(View.INVISIBLE);
        iv_3.setVisibility(View.INVISIBLE);
        iv_4.setVisibility(View.INVISIBLE);

        if(currentTab == 1) {
            setTabStyle(tv_1, false);
        } else if(currentTab == 2) {
            setTabStyle(tv_2, false);
        } else if(currentTab == 3) {
            setTabStyle(tv_3, false);
        } else if(currentTab == 4) {
            setTabStyle(tv_4, false);
        }

        switch (index) {
            case 1:
                setTabStyle(tv_1, true);
                iv_1.setVisibility(View.VISIBLE);
                break;
            case 2:
                setTabStyle(tv_2, true);
                iv_2.setVisibility(View.VISIBLE);
                break;
            case 3:
                setTabStyle(tv_3, true);
                iv_3.setVisibility(View.VISIBLE);
                break;
            case 4:
                setTabStyle(tv_4, true);
                iv_4.setVisibility(View.VISIBLE);
                break;
        }
        currentTab = index;
    }

    /**
     * Both branches build a scale animation pivoted on the label's centre over animDuration ms:
     * selecting grows it from 1 to 1.2, and deselecting shrinks it from 1.2 to 1. fillAfter keeps
     * the final scale once the animation ends, which is what holds a selected label at 1.2.
     */
    private void setTabStyle(TextView tv, boolean enable) {
        AnimationSet animationSet = new AnimationSet(true);

        if(enable) {
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv.getPaint().setFakeBoldText(true);
            tv.setTextColor(Color.parseColor("#141C20"));
            ScaleAnimation mScaleAnimation = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            mScaleAnimation.setDuration(animDuration);//执行时间
            mScaleAnimation.setFillAfter(true);
            animationSet.addAnimation(mScaleAnimation);
        } else {
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv.getPaint().setFakeBoldText(false);
            tv.setTextColor(Color.parseColor("#141C20"));
            ScaleAnimation mScaleAnimation = new ScaleAnimation(1.2f, 1, 1.2f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            mScaleAnimation.setDuration(animDuration);//执行时间
            mScaleAnimation.setFillAfter(true);
            animationSet.addAnimation(mScaleAnimation);
        }
        animationSet.setFillAfter(true);
        // Any earlier animation on the label is removed before the new one starts.
        tv.clearAnimation();
        //开始动画
        tv.startAnimation(animationSet);

    }


    public void launchIntent(@NonNull Intent intent) {
        Preconditions.a(intent);
        ArmsUtils.a(intent);
    }

    /**
     * 1-based index of the highlighted tab, from 1 to 4.
     */
    int currentTab = 1;

    /**
     * Length in milliseconds of each tab-label scale animation.
     */
    long animDuration = 150;

    /**
     * The last deferred tag selection posted by selectClassifyItem; it is set to null when a
     * selection could be applied directly.
     */
    Runnable pendingRunnable;

    /**
     * Creates a Handler on the calling thread, so the caller needs a Looper, as the main thread
     * has. After 100 ms the pager moves to the page for the action; actions other than 17 to 20 do
     * nothing.
     */
    public void selectPageDelayed(final int action) {
        Handler handler = new Handler();
        // Actions 17 to 20 select pages 0 to 3
        handler.postDelayed(() -> {
            switch (action) {
                case 17:
                    // The view may be unbound by the time the delayed task runs, so the pager is
                    // checked inside the task.
                    if(viewpager != null) {
                        viewpager.setCurrentItem(0);
                    }
                    break;
                case 18:
                    if(viewpager != null) {
                        viewpager.setCurrentItem(1);
                    }
                    break;
                case 19:
                    if(viewpager != null) {
                        viewpager.setCurrentItem(2);
                    }
                    break;
                case 20:
                    if(viewpager != null) {
                        viewpager.setCurrentItem(3);
                    }
                    break;
            }

        }, 100);

    }

    /**
     * Tag id waiting for the pages to be built. 0 means none, so a tag id of 0 is never deferred.
     */
    int pendingTab = 0;


    /**
     * 选择某一分类item
     */
    public void selectClassifyItem(int tagId) {
        // The pager shows page 0 first. If the pages are not built yet, the selection is retried
        // once after 1000 ms and dropped if they still do not exist; otherwise page 0 gets the tag
        // id at once. In both cases nothing is applied unless page 0 is a ClassifyListActivity.
        if(viewpager != null) {
            viewpager.setCurrentItem(0);
        }
        if (fragments == null || fragments.size() <= 0) {
            pendingRunnable = () -> {
                if (fragments == null || fragments.size() <= 0) {
                    return;
                }
                Fragment fragment = fragments.get(0);
                if (fragment == null) {
                    return;
                }
                if (fragment instanceof ClassifyListActivity) {
                    ((ClassifyListActivity) fragment).selectTag(tagId);
                }
            };

            // A new Handler on the calling thread runs the retry.
            Handler handler = new Handler();
            handler.postDelayed(pendingRunnable, 1000);
        } else {
            pendingRunnable = null;
            Fragment fragment = fragments.get(0);
            if (fragment == null) {
                return;
            }
            if (fragment instanceof ClassifyListActivity) {
                ((ClassifyListActivity) fragment).selectTag(tagId);
            }
        }
    }

    /**
     * Unlike selectClassifyItem, this uses no timer. With the pages built, page 0 is asked to
     * apply the tag when it is ready; without them the id is stored in pendingTab for init to
     * apply, and a later call before init replaces it.
     */
    public void selectClassifyItemLater(int tagId) {
        if(viewpager != null) {
            viewpager.setCurrentItem(0);
        }
        if (fragments != null && fragments.size() > 0) {
            Fragment fragment = fragments.get(0);
            if(fragment != null && fragment instanceof ClassifyListActivity) {
                ((ClassifyListActivity)fragment).setTagIdWhenReady(tagId);
            }
        } else {
            pendingTab = tagId;
        }
    }

    /**
     * Acts only when the pager is bound and its current item is within the page list. For example,
     * with page 2 showing, an actionType 1 update reaches only progressFragments.get(2), and only
     * if that page can draw. Any other action type reaches every non-null page without that check.
     */
    @Override
    public void notifyProgress(int appId, int progress, long currentSize, long totalSize, int actionType) {
        if(viewpager != null && fragments.size() > viewpager.getCurrentItem()) {
            // Action type 1 only goes to the page currently shown
            if(actionType == 1) {
                IUIProgress progressUI = progressFragments.get(viewpager.getCurrentItem());
                if(progressUI != null) {
                    if(progressUI.canDrawProgress()) {
                        progressUI.notifyProgress(appId, progress, currentSize, totalSize, actionType);
                    }
                }
            } else {
                for(IUIProgress progressUI: progressFragments) {
                    if(progressUI != null) {
                        progressUI.notifyProgress(appId, progress, currentSize, totalSize, actionType);
                    }

                }
            }

        }
    }
}
