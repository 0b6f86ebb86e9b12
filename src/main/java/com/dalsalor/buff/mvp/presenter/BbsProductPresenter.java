/*
 * Loads the product list for the product view. loadProducts sends only the common parameters and
 * retries a failed request up to twice with no delay. It passes the result, or a network-error
 * message, to the view on the main thread.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.BbsProductContract;
import com.dalsalor.buff.mvp.model.entity.Issue.ProductListResult;

import java.util.HashMap;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class BbsProductPresenter extends BasePresenter<BbsProductContract.BbsProductModel, BbsProductContract.BbsProductView> {

    /**
     * Injected into the field after construction and nulled in onDestroy.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public BbsProductPresenter(BbsProductContract.BbsProductModel model, BbsProductContract.BbsProductView rootView) {
        super(model, rootView);
    }


    /**
     * Clears the injected references after the base teardown so the destroyed presenter no longer
     * keeps them reachable.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 请求产品线数据
     */
    public void loadProducts() {

        // The map starts empty; addCommonParams supplies whatever the request carries.
        HashMap<String, Object> params = new HashMap<>();
        mModel.getProductList(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<ProductListResult>() {
                    @Override
                    public void accept(ProductListResult result) throws Exception {
                        // The result is handed over without any response-code check, so
                        // showProducts must deal with empty or failed lists.
                        mRootView.showProducts(result);
                    }
                },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (mRootView != null)
                                    mRootView.showError("网络异常");
                            }
                        });


    }

}
