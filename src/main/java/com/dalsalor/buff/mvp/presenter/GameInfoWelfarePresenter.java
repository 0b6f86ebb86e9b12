/*
 * Loads a game's welfare list for its view and discards the pending request when the presenter is
 * destroyed. loadGameWelfare builds the parameters and runs the request on the IO scheduler, with
 * results on the main thread and two immediate retries. It keeps the subscription in a
 * CompositeDisposable. onDestroy clears that container before the base teardown, so a response
 * arriving later is not delivered to the view.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.module.contract.GameInfoWelfareContractModel;
import com.dalsalor.buff.module.contract.GameInfoWelfareView;
import com.dalsalor.compat_component.mvp.model.entity.GameWelfareResult;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class GameInfoWelfarePresenter extends BasePresenter<GameInfoWelfareContractModel, GameInfoWelfareView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    /**
     * Holds every subscription that loadGameWelfare starts; clear() disposes them and leaves the
     * container usable for later calls.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public GameInfoWelfarePresenter(GameInfoWelfareContractModel model, GameInfoWelfareView rootView) {
        super(model, rootView);
    }

    public void loadGameWelfare(int classifyGameId) {
        Map<String, Object> map = new HashMap<>();
        map.put("classifygameId", classifyGameId);
        // isbuff is always sent as 1 together with the game id.
        map.put("isbuff", 1);

        disposables.add(model.getGameWelfare(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<GameWelfareResult>() {
                    @Override
                    public void accept(GameWelfareResult gameWelfareResult) throws Exception {
                        // Code 0 passes the list to the view without a null check; any other code
                        // shows the server message.
                        if (gameWelfareResult.getCode() == 0){
                            rootView.showGameWelfare(gameWelfareResult.getDataList());
                        }else{
                            rootView.showErrorMessage(gameWelfareResult.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        // After the retries, a failure is printed and shows a fixed message string
                        // when rootView is non-null.
                        if (rootView != null){
                            rootView.showErrorMessage("网络异常");
                        }
                    }
                }));

    }

    @Override
    public void onDestroy() {
        // Clearing before super.onDestroy disposes any request still in flight, so its consumers
        // are not called after teardown.
        disposables.clear();
        super.onDestroy();
    }
}
