// Stand-in for MVPArms (JessYan) com.jess.arms.base.BaseFragment: the fragment base of the MVP screens. It
// is a lifecycle.FragmentView, so the app's FragmentPresenter sets up its component, binds its views and
// calls initData. Subclasses override these steps under several names; each name calls the next one:
// createView -> W0 -> initView(inflater, container, Bundle) -> a(inflater, container, Bundle);
// initData() -> R() -> initData(Bundle) -> a(Bundle);
// setupFragmentComponent -> R0 -> a(AppComponent). The presenter is read as mPresenter, d or presenter.
package com.jess.arms.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;

import lifecycle.FragmentView;

public abstract class BaseFragment<P extends IPresenter> extends Fragment implements FragmentView, IView {
    protected final String TAG = this.getClass().getSimpleName();
    private Cache<String, Object> mCache;
    private Bundle mSavedInstanceState;
    protected Context mContext;
    public P mPresenter;
    public P d;
    public P presenter;

    @Override
    public synchronized Cache<String, Object> getCache() {
        if (mCache == null) {
            mCache = ArmsUtils.obtainAppComponentFromContext(getActivity()).cacheFactory().build(CacheType.FRAGMENT_CACHE);
        }
        return mCache;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        syncPresenter();
        mSavedInstanceState = savedInstanceState;
        return createView(inflater, container);
    }

    /** The presenter injected under any of its three names is made visible under all of them. */
    protected void syncPresenter() {
        P p = mPresenter != null ? mPresenter : d != null ? d : presenter;
        mPresenter = d = presenter = p;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        syncPresenter();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = d = presenter = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return W0(inflater, container);
    }

    public View W0(LayoutInflater inflater, ViewGroup container) {
        return initView(inflater, container, mSavedInstanceState);
    }

    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void initData() {
        R();
    }

    public void R() {
        initData(mSavedInstanceState);
    }

    public void initData(Bundle savedInstanceState) {
        a(savedInstanceState);
    }

    public void a(Bundle savedInstanceState) {
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        R0(appComponent);
    }

    public void R0(AppComponent appComponent) {
        a(appComponent);
    }

    public void a(AppComponent appComponent) {
    }

    /** The loading hook of the view; nothing to show by default. */
    @Override
    public void showLoading() {
    }

    public boolean useEventBus() {
        return true;
    }
}
