/*
 * Base fragment that holds back a subclass's first data request until its view exists and it is
 * marked visible to the user. onCreateView and setUserVisibleHint share the isViewCreated and
 * isLoadPending flags: whichever of the two comes second calls lazyLoad and then clears both
 * flags. It also routes the FragmentView set-up calls to the abstract W0, R0 and R, and shows
 * loading through the H hook. It exposes a lifecycle subject, builds a cache on first request, and
 * destroys the presenter in onDestroy.
 */
package com.dalsalor.compat_component.mvp.ui.fragment;

import com.jess.arms.utils.ArmsUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.mvp.IPresenter;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.BehaviorSubject;

import lifecycle.FragmentView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;

@Instrumented
public abstract class LazyloadFragment<P extends IPresenter> extends Fragment implements FragmentView, FragmentLifecycleable {

    public P presenter;
    public View rootView;
    public boolean isViewCreated = false;              // 界面是否已创建完成
    public boolean isLoadPending = false;           // 是否需要加载, 默认数据未加载
    public final String simpleName = getClass().getSimpleName();
    /**
     * A BehaviorSubject replays its latest event to each new subscriber; N0 returns this same
     * subject.
     */
    public final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    public Cache<String, Object> cache;

    public void H() {
    }

    @Override
    public BehaviorSubject N0() {
        return lifecycleSubject;
    }

    /**
     * Synchronized so that concurrent first calls build a single cache; every later call returns
     * the stored one.
     */
    public synchronized Cache<String, Object> g0() {
        if (this.cache == null) {
            this.cache = ArmsUtils.a(this.getActivity()).c().a(CacheType.d);
        }

        return this.cache;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = createView(inflater, container);
         // 标志位 标志已经初始化完成。是布局显示出来后的初始化
        isViewCreated = true;
        // 判断是否需要加载
        if (isLoadPending) {
            lazyLoad();
            // Clearing both flags makes the load run once per created view. Becoming visible again
            // later only sets isLoadPending, and the load then waits for the next onCreateView.
            isViewCreated = false;
            isLoadPending = false;
        }
        return rootView;
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) presenter.onDestroy();
        // Nulled after destruction, so subclasses have to null-check presenter in late callbacks.
        presenter = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }
    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }


    /**
     * 子类只需在此方法中进行网络请求，
     * 就可以实现Fragment懒加载，切屏不刷新
     */
    public abstract void lazyLoad();

    // The fragment lifecycle (lifecycle.FragmentPresenter) reaches the subclass's view, component
    // and data set-up through FragmentView.
    public abstract View W0(LayoutInflater inflater, ViewGroup container);

    public abstract void R0(AppComponent appComponent);

    public abstract void R();

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return W0(inflater, container);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        R0(appComponent);
    }

    @Override
    public void initData() {
        R();
    }

    @Override
    public Cache<String, Object> getCache() {
        return g0();
    }

    @Override
    public void showLoading() {
        H();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        // 要求 view 已经初始化完毕
        if (isVisibleToUser) {
            // Order case: if true arrives before the view exists, it only sets isLoadPending, and
            // onCreateView then performs the load; if it arrives after the view is created, the
            // load runs at once.
            isLoadPending = true;
            if (isViewCreated) {
                lazyLoad();
                isViewCreated = false;
                isLoadPending = false;
            }
        } else {
            // Hiding the fragment cancels a pending load that had not yet run.
            isLoadPending = false;
        }
    }
}
