/*
 * Base presenter that binds the view both ways at construction. destroy clears the view and model
 * and hands the view a null presenter. start shows loading only while a view is still attached.
 */
package com.dalsalor.common.factory.mvp;

/**
 * MVP:基类
 */
public class BasePresenter<Model extends BaseContract.Model, T extends BaseContract.View> implements
        BaseContract.Presenter {

    protected T mView;
    protected Model mModel;


    public BasePresenter(T view, Model model) {
        setView(view);
        this.mModel = model;
    }


    @Override
    public void destroy() {
        T view = mView;
        mView = null;
        if (view != null) {
            view.setPresenter(null);
        }
        if (mModel != null) {
            mModel = null;
        }
    }

    public final T getView() {
        return mView;
    }


    /**
     * A null view throws NullPointerException here, since setPresenter is called on it at once.
     */
    public void setView(T view) {
        this.mView = view;
        this.mView.setPresenter(this);
    }


    @Override
    public void start() {
        if (mView != null) {
            mView.showLoading();
        }
    }
}
