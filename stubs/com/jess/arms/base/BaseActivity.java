// Stand-in for MVPArms (JessYan) com.jess.arms.base.BaseActivity: the activity base of the MVP screens. It
// is a lifecycle.ActivityView, so the app's ActivityPresenter sets up its component when it is created;
// then it inflates the layout, binds ButterKnife and calls initData. Subclasses override these steps under
// several names (the real ones and obfuscated ones); each name calls the next one, so whichever a
// subclass overrides is called: getLayoutId -> J2 -> initView(Bundle) -> a(Bundle);
// initData() -> R() -> initView() -> initData(Bundle) -> b(Bundle);
// setupActivityComponent -> x2 -> a(AppComponent). The presenter is read as mPresenter, e or presenter.
package com.jess.arms.base;

import android.os.Bundle;
import android.view.InflateException;

import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import lifecycle.ActivityView;

public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity implements ActivityView, IView {
    public final String TAG = this.getClass().getSimpleName();
    private Cache<String, Object> mCache;
    private Unbinder mUnbinder;
    private Bundle mSavedInstanceState;
    public P mPresenter;
    public P e;
    public P presenter;

    @Override
    public synchronized Cache<String, Object> getCache() {
        if (mCache == null) {
            mCache = ArmsUtils.obtainAppComponentFromContext(this).cacheFactory().build(CacheType.ACTIVITY_CACHE);
        }
        return mCache;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        syncPresenter();
        mSavedInstanceState = savedInstanceState;
        try {
            int layoutResID = getLayoutId(savedInstanceState);
            if (layoutResID != 0) {
                setContentView(layoutResID);
                mUnbinder = ButterKnife.bind(this);
            }
        } catch (Exception e) {
            if (e instanceof InflateException) {
                throw e;
            }
            e.printStackTrace();
        }
        initData();
    }

    /** The presenter injected under any of its three names is made visible under all of them. */
    protected void syncPresenter() {
        P p = mPresenter != null ? mPresenter : e != null ? e : presenter;
        mPresenter = e = presenter = p;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        syncPresenter();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = e = presenter = null;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return J2(savedInstanceState);
    }

    public int J2(Bundle savedInstanceState) {
        return initView(savedInstanceState);
    }

    public int initView(Bundle savedInstanceState) {
        return a(savedInstanceState);
    }

    public int a(Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initData() {
        R();
    }

    public void R() {
        initView();
    }

    public void initView() {
        initData(mSavedInstanceState);
    }

    public void initData(Bundle savedInstanceState) {
        b(savedInstanceState);
    }

    public void b(Bundle savedInstanceState) {
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        x2(appComponent);
    }

    public void x2(AppComponent appComponent) {
        a(appComponent);
    }

    public void a(AppComponent appComponent) {
    }

    /** The loading hook of the view; nothing to show by default. */
    @Override
    public void showLoading() {
    }

    @Override
    public void onActivityClosed() {
    }

    public boolean useEventBus() {
        return true;
    }
}
