/*
 * Loads one common-problem entry by id and hands its data to the view, or shows the server's
 * message when the result code is not 0. The request carries the id plus whatever addCommonParams
 * adds. It runs on the IO scheduler and reports on the main thread.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.buff.mvp.contract.WebQueContract;
import com.dalsalor.compat_component.mvp.model.entity.CommonProblemResult;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class WebQuePresenter extends BasePresenter<WebQueContract.Model, WebQueContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public WebQuePresenter(WebQueContract.Model model, WebQueContract.View rootView) {
        super(model, rootView);
    }

    public void loadCommonProblem(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // A failing request is resubscribed up to two more times with no delay before the error
        // consumer shows its fixed network-error text.
        mModel.commonProblem(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<CommonProblemResult>() {
                    @Override
                    public void accept(CommonProblemResult commonProblemResult) throws Exception {
                        // Code 0 passes only the result's data to the view; any other code, for
                        // example 1, shows the message carried in the result instead.
                        if (commonProblemResult.getCode() == 0) {
                            rootView.showCommonProblem(commonProblemResult.getData());
                        } else {
                            rootView.showError(commonProblemResult.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error path checks rootView for null before showing the message.
                        if(rootView!= null) rootView.showError("网络异常");

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
