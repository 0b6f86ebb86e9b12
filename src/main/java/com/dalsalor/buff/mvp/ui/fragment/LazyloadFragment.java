/*
 * Base fragment that defers a one-shot lazyLoad until two conditions hold together: its view has
 * been created and the user-visible hint is true. onCreateView and setUserVisibleHint each set
 * their flag and call lazyLoadIfReady, so whichever comes second triggers the load, after which
 * both flags are reset. It also keeps a presenter that onDestroy releases, a lifecycle subject
 * returned by f(), and a lazily created cache. Hidden, pause, resume and visibility changes are
 * reported to VdsAgent.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.base.delegate.IFragment;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;

@Instrumented
public abstract class LazyloadFragment<P extends IPresenter> extends Fragment implements IFragment, FragmentLifecycleable {

    @Nullable
    protected P presenter;

    /**
     * Fragment的View加载完毕的标记
     */
    public boolean isViewCreated = false;

    /**
     * Fragment对用户可见的标记
     */
    public boolean isVisibleToUser = false;

    private void lazyLoadIfReady() {
        // 只有View创建完成 并且 对用户可见 才会加载
        if (isViewCreated && isVisibleToUser) {
            lazyLoad();
            // Resetting both flags makes the load one-shot per view. If the hint turns false and
            // then true again, nothing loads, because isViewCreated stays false until onCreateView
            // runs again.
            isViewCreated = false;
            isVisibleToUser = false;
        }
    }

    /**
     * 在创建完View后execute，只会调用一次
     */
    protected abstract void lazyLoad();

    protected final String simpleName = getClass().getSimpleName();
    protected View rootView;

    private Cache<String, Object> cache;

    /**
     * BehaviorSubject replays its latest event to each new subscriber; this class only exposes it
     * through f().
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    @NonNull
    @Override
    public final Subject<FragmentEvent> f() {
        return lifecycleSubject;
    }

    @NonNull
    @Override
    public synchronized Cache<String, Object> k() {
        if (cache == null) {
            cache = ArmsUtils.a(getActivity()).j().a(CacheType.d);
        }
        return cache;
    }

    @Override
    public boolean h() {
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The flag is set only after a(...) has returned the layout and rootView is stored, so
        // lazyLoad can use rootView.
        rootView = this.a(inflater, container, savedInstanceState);
        this.isViewCreated = true;
        lazyLoadIfReady();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing and then nulling the presenter means nothing in this class calls into it after
        // destruction.
        if (presenter != null) presenter.onDestroy(); //释放资源
        this.presenter = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        // A true hint before the view exists only records the flag, and onCreateView later finds
        // it set and loads. A false hint clears it, so a view created while hidden waits for the
        // next true hint.
        if (isVisibleToUser) {
            this.isVisibleToUser = true;
            lazyLoadIfReady();
        } else {
            this.isVisibleToUser = false;
        }
    }
}
