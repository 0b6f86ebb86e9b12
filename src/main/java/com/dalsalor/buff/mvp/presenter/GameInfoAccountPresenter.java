/*
 * Presenter that loads a game's account transaction history one page of ten at a time and passes
 * each page to the view. The request runs on an RxJava IO thread with results on the main thread,
 * retrying up to two more times without delay.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.buff.module.contract.GameInfoAccountContractModel;
import com.dalsalor.buff.module.contract.GameInfoAccountView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class GameInfoAccountPresenter extends BasePresenter<GameInfoAccountContractModel, GameInfoAccountView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader appManager;
    AppManager imageLoader;

    public GameInfoAccountPresenter(GameInfoAccountContractModel model, GameInfoAccountView rootView) {
        super(model, rootView);
    }

    /**
     * pageNo is passed back to the view alongside the page. Any non-zero code, 1001 included,
     * shows the server message through showLoadError and does not prompt a login, and a transport
     * error shows a fixed network-error text.
     */
    public void loadAccountTransactions(int pageNo, int classifygameid) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("pageNo", pageNo);
        maps.put("pageSize", 10);
        maps.put("classifygameid", classifygameid);
        mModel.getAccountTransaction(addCommonParams(maps))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(t -> {
                    if (t.getCode() == 0) {
                        rootView.showAccountTransactions(t.getDataPage(), pageNo);
                    } else {
                        rootView.showLoadError(t.getMessage());
                    }
                }, e -> {
                    e.printStackTrace();
                    if (rootView != null)
                        rootView.showLoadError("网络异常");
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
