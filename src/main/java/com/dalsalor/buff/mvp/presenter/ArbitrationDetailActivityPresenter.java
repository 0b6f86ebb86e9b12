/*
 * Loads and checks one arbitration case by its arbitration number for the detail screen.
 * loadArbitrationDetail fetches the full record and sends code 0, the expired-login code 1001 and
 * other codes to separate view callbacks. checkArbitrationState posts the same number and hands
 * every non-1001 result, success or not, to showArbitrationState to interpret. Both run the call
 * on the IO scheduler and deliver on the main thread. Both retry twice on thrown errors and show a
 * generic network-error text once the retries run out.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.buff.arch.contract.ArbitrationDetailContract;
import com.dalsalor.buff.arch.contract.ArbitrationDetailView;
import com.dalsalor.buff.mvp.model.entity.ArbitrationDetailResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ArbitrationDetailActivityPresenter extends BasePresenter<ArbitrationDetailContract, ArbitrationDetailView> {

    /**
     * Filled by field injection after construction.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public ArbitrationDetailActivityPresenter(ArbitrationDetailContract contract, ArbitrationDetailView view) {
        super(contract, view);
    }

    /**
     * Sends the number as a POST body through buildPostBody, whereas loadArbitrationDetail passes
     * its map through addCommonParams.
     */
    public void checkArbitrationState(String arbitrateno) {
        Map<String, Object> params = new HashMap<>();
        params.put("arbitrateno", arbitrateno);

        mModel.checkArbitrationState(buildPostBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult baseResult) throws Exception {
                        // A null result is dropped without any view callback.
                        if (baseResult != null) {
                            if (baseResult.getCode() == 1001) {
                                rootView.onTokenExpired();
                            } else {
                                // Every code other than 1001 reaches this line, so the view has to
                                // inspect the code itself.
                                rootView.showArbitrationState(baseResult);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Thrown errors are not logged here; only the generic text reaches the
                        // view.
                        if (rootView != null) {
                            rootView.showErrorMessage("网络异常");
                        }
                    }
                });
    }

    /**
     * The orderNo argument is sent under the key arbitrateno, the same key checkArbitrationState
     * uses.
     */
    public void loadArbitrationDetail(String orderNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("arbitrateno",orderNo);
        mModel.getArbitrationDetail(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<ArbitrationDetailResult>() {
                    @Override
                    public void accept(ArbitrationDetailResult result) throws Exception {

                        // As in checkArbitrationState, a null result produces no callback.
                        if (result != null) {
                            if (result.getCode() == 0){
                                rootView.showArbitrationDetail(result);
                            } else if (result.getCode() == 1001){
                                rootView.onTokenExpired();
                            } else {
                                rootView.showErrorMessage(result.getMessage());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (rootView != null) {
                            rootView.showErrorMessage("网络异常");
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
