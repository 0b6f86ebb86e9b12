/*
 * Fetches the prop red-dot count for the trade-list screen. getPropRedNum2 sends only the common
 * parameters, runs on the IO scheduler with up to two immediate retries, and hands the result to
 * the view on the main thread. Code 1001 goes to onLoginInvalid and every other reply goes to
 * showPropRedNum. Transport errors are logged and then shown as a fixed network-error message.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.contract.PropTradeListContract;
import com.dalsalor.buff.app.contract.PropTradeListActivityView;
import com.dalsalor.compat_component.mvp.model.entity.PropRedNumResult;
import com.dalsalor.common.utils.LogUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class PropTradeListPresenter extends BasePresenter<PropTradeListContract, PropTradeListActivityView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public PropTradeListPresenter(PropTradeListContract model, PropTradeListActivityView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取道具红点数量
     */
    public void getPropRedNum2() {
        // The map starts empty, so the request carries only what addCommonParams adds.
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        model.getPropRedNum(addCommonParams(stringObjectHashMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<PropRedNumResult>() {
                    @Override
                    public void accept(PropRedNumResult result) throws Exception {
                        // Non-zero codes other than 1001 still reach showPropRedNum, so the view
                        // must check the code.
                        if (result.getCode() == 1001){
                            rootView.onLoginInvalid();
                        } else {
                            rootView.showPropRedNum(result);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Logs under the tag getAccount before showing the fixed text to an
                        // attached view.
                        LogUtils.e("getAccount", throwable.getMessage());
                        if (rootView != null) {
                            rootView.showErrorMessage("网络异常");
                        }
                    }
                });
    }
}
