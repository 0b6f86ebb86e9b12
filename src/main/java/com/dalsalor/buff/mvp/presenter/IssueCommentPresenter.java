package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.buff.mvp.contract.IssueCommentContract;
import com.dalsalor.buff.mvp.model.entity.MessageNewCount;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

/**
 * Presenter that fetches the new-message count for the comment screen.
 */
public class IssueCommentPresenter extends BasePresenter<IssueCommentContract.IssueCommentModelContract, IssueCommentContract.View2> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public IssueCommentPresenter(IssueCommentContract.IssueCommentModelContract model, IssueCommentContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * The map starts empty, so every parameter sent comes from addCommonParams.
     */
    public void loadNewCount() {
        HashMap<String,Object> map=new HashMap<>();
        model.getMessageNewCount(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MessageNewCount>() {
                    @Override
                    public void accept(MessageNewCount result) throws Exception {
                        onNewCountLoaded(result);
                    }

                    public void onNewCountLoaded(MessageNewCount result) throws Exception {
                        rootView.showMessageNewCount(result);
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onNewCountError(throwable);
                    }

                    // Failures are swallowed and no view method is called, so the view is left as
                    // it was and no error is shown.
                    public void onNewCountError(Throwable throwable) throws Exception {
                    }
                });

    }
    /**
     * After the base cleanup, this presenter drops its own references so they are not held along
     * with it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
