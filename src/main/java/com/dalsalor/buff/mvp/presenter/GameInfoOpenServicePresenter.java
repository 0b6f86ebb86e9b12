/*
 * Loads the open-server list for one game and shows either the list or an error message on the
 * view. The map holding the game id goes through addCommonParams before selectOpenServerByGameId
 * is called, and the Disposable returned by subscribe is handed to addDisposable. The request runs
 * on the io scheduler, delivers on the main thread, and is retried after an error up to twice with
 * no delay before the error consumer runs.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.buff.common.contract.GameInfoOpenServiceContractModel;
import com.dalsalor.buff.common.contract.GameInfoOpenServiceView;
import com.dalsalor.buff.mvp.model.entity.NewGameOpenServiceResult;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class GameInfoOpenServicePresenter extends BasePresenter<GameInfoOpenServiceContractModel, GameInfoOpenServiceView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public GameInfoOpenServicePresenter(GameInfoOpenServiceContractModel model, GameInfoOpenServiceView view) {
        super(model, view);
    }

    /**
     * 加载开服列表
     */
    public void loadOpenServices(int classifygameId) {

        Map<String, Object> params = new HashMap<>();
        params.put("classifygameId", classifygameId);

        // addDisposable receives the Disposable that subscribe returns for this request.
        addDisposable(mModel.selectOpenServerByGameId(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<NewGameOpenServiceResult>() {
                    @Override
                    public void accept(NewGameOpenServiceResult newGameOpenServiceResult) throws Exception {
                        // Only code 0 reaches showOpenServices, which receives the whole result
                        // object rather than a list; every other code shows the server's message.
                        if (newGameOpenServiceResult.getCode() == 0) {
                            mRootView.showOpenServices(newGameOpenServiceResult);
                        } else {
                            mRootView.showMessage(newGameOpenServiceResult.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The view gets a fixed message here instead of throwable.getMessage(), so
                        // it gets non-null text even when the exception has no message; the null
                        // check skips the view once it is gone.
                        throwable.printStackTrace();
                        if (mRootView != null) {
                            mRootView.showMessage("网络异常");
                        }
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
