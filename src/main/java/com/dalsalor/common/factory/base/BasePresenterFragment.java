/*
 * Base fragment for MVP screens that holds a presenter and a model and shows loading and error
 * states through the inherited placeholder view. It calls initPresenter when the fragment attaches
 * and destroys the presenter in onDestroy. The mPresenter field is filled only through
 * setPresenter. The success, string-error and info callbacks do nothing here, so subclasses
 * override them when they need them.
 */
package com.dalsalor.common.factory.base;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.dalsalor.common.factory.mvp.BaseContract;
import com.dalsalor.common.widget.PlaceHolderView;

public abstract class BasePresenterFragment<Presenter extends BaseContract.Presenter, Model extends BaseContract.Model> extends BaseFragment implements BaseContract.View<Presenter> {

    private Activity activity;

    protected Presenter mPresenter;
    protected Model mModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The presenter that initPresenter returns is not kept here, so mPresenter stays null
        // until something calls setPresenter.
        initPresenter();
        if (activity == null)
            activity = getActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The guard skips destroy when no presenter was ever set.
        if (mPresenter != null)
            mPresenter.destroy();
    }

    protected abstract Presenter initPresenter();

    @Override
    public void setPresenter(Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * 显示错误信息
     *
     * @param resId 错误信息
     */
    @Override
    public void showError(int resId) {
        // The error shows only when a placeholder view is present.
        if (mPlaceHolderView != null)
            mPlaceHolderView.triggerError(resId);
        else {
            TextUtils.isEmpty(getString(resId));
        }
    }

    /**
     * 显示成功
     *
     * @param str 成功信息
     */
    @Override
    public void showSuccess(@NonNull String str) {

    }

    @Override
    public void showError(@NonNull String str) {
    }

    @Override
    public void showLoading() {
        // With no placeholder view, a loading request has no visible effect.
        if (mPlaceHolderView != null)
            mPlaceHolderView.triggerLoading();
    }

    /**
     * 显示信息
     *
     * @param str str
     */
    @Override
    public void showInfo(@NonNull String str) {
    }
}
