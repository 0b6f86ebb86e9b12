package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.base.contract.ComQueContract;
import com.dalsalor.buff.base.contract.ComQueView;
import com.dalsalor.buff.mvp.model.entity.ComQueResult;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Loads the common-problem list and hands the whole result to the view.
 */
public class ComQuePresenter extends BasePresenter<ComQueContract,ComQueView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public ComQuePresenter(ComQueContract model, ComQueView rootView) {
        super(model, rootView);
    }

    public void loadCommonProblems() {
        HashMap<String, Object> params = new HashMap<>();
        // The request carries only the common params. The result is forwarded whatever its code.
        model.commonproblemlist(addCommonParams(params)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<ComQueResult>() {
                    @Override
                    public void accept(ComQueResult result) throws Exception {
                        rootView.onCommonProblemsLoaded(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // The network-error message is shown only if the view is still attached
                        // when the retries run out.
                        if (rootView != null) {
                            rootView.showMessage("网络异常");
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
