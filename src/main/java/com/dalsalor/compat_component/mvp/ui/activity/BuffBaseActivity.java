package com.dalsalor.compat_component.mvp.ui.activity;

import android.os.Bundle;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

/**
 * Base of the app's MVP screens. The screens give their layout, fill their views and wire their
 * presenter under several names; each name here calls the next, so the framework's calls reach
 * whichever one a screen overrides.
 */
public abstract class BuffBaseActivity<P extends IPresenter> extends BaseActivity<P> {

    /** The screen's tag in its log lines. */
    public final String logTag = getClass().getSimpleName();

    @Override
    public int a(Bundle savedInstanceState) {
        return getLayoutResId(savedInstanceState);
    }

    public int getLayoutResId(Bundle savedInstanceState) {
        return initLayout(savedInstanceState);
    }

    public int initLayout(Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void b(Bundle savedInstanceState) {
        initViews();
    }

    public void initViews() {
        initEventAndData();
    }

    public void initEventAndData() {
        setupViews();
    }

    public void setupViews() {
        initViewData();
    }

    public void initViewData() {
        initListener();
    }

    public void initListener() {
    }

    @Override
    public void a(AppComponent appComponent) {
        injectDependencies(appComponent);
    }

    public void injectDependencies(AppComponent appComponent) {
        setupComponent(appComponent);
    }

    public void setupComponent(AppComponent appComponent) {
        injectComponent(appComponent);
    }

    public void injectComponent(AppComponent appComponent) {
        inject(appComponent);
    }

    public void inject(AppComponent appComponent) {
        onResultEvent(appComponent);
    }

    public void onResultEvent(AppComponent appComponent) {
    }
}
