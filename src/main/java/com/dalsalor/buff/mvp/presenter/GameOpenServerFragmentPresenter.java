/*
 * Requests one page of the open-server list with the given filters and forwards it to the view.
 * fetchOpenServerList builds the query map, adds the common parameters, runs the model call on the
 * IO scheduler and handles the result on the main thread. There the success consumer chooses
 * between showOpenServerList and showEmpty, depending on whether the call is a refresh. A failed
 * call is retried before the error consumer shows a network-error message.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.buff.core.contract.GameOpenServerFragmentContractModel;
import com.dalsalor.buff.core.contract.GameOpenServerView;
import com.dalsalor.buff.mvp.model.entity.GameOpenServerResult;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class GameOpenServerFragmentPresenter extends BasePresenter<GameOpenServerFragmentContractModel, GameOpenServerView> {

    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public GameOpenServerFragmentPresenter(GameOpenServerFragmentContractModel model, GameOpenServerView rootView) {
        super(model, rootView);
    }
    public void fetchOpenServerList(int timeType, int pageNo, int pageSize, int openServerType, final boolean isRefresh){
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        // The caller's timeType is shifted up by one before sending, so a timeType of 0 goes out
        // as 1 and a timeType of 2 goes out as 3.
        params.put("timeType", timeType+1);
        params.put("openServerType", openServerType);
        Consumer<GameOpenServerResult> noError = new Consumer<GameOpenServerResult>() {
            @Override
            public void accept(GameOpenServerResult result) throws Exception {
                // Responses with a non-zero code are dropped without any view call.
                if(result.getCode()==0){
                    if(isRefresh){
                        // On refresh, a non-null page is passed on even when its list is empty. A
                        // load-more with zero items calls showEmpty instead.
                        if(result.getDataPage()!=null) {
                            rootView.showOpenServerList(result.getDataPage().getResult(), isRefresh);
                        }else{
                            rootView.showEmpty();
                        }
                    }else{
                        if(result.getDataPage()!=null&&result.getDataPage().getResult().size()>0) {
                            rootView.showOpenServerList(result.getDataPage().getResult(), isRefresh);
                        }else{
                            rootView.showEmpty();
                        }
                    }

                }
            }
        };

        Consumer<Throwable> hasError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                if(rootView!=null){
                    rootView.showMessage("网络异常");
                }
            }
        };
        // RetryWithDelay(2, 0) resubscribes up to two more times without waiting, so the error
        // consumer runs only after the third failed attempt. The resulting subscription is handed
        // to addDisposable.
        addDisposable(mModel.getGameOpenServer(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(noError, hasError));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
