/*
 * Loads the welfare list for one game. loadWelfare prepares the parameter map from the game id and
 * adds the common parameters. It sends the map through requestVoucherList on the RxJava IO
 * scheduler with callbacks on the Android main thread, and registers the subscription through
 * addDisposable.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.GameInfoWelfareContract;
import app.mvp.contract.GameInfoWelfareView;
import com.dalsalor.compat_component.mvp.model.entity.GameWelfareResult;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class GameInfoWelfarePresenter extends BasePresenter<GameInfoWelfareContract, GameInfoWelfareView> {

    public GameInfoWelfarePresenter(GameInfoWelfareContract model, GameInfoWelfareView rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    public final void loadWelfare(int gameId) {
        HashMap<String, Object> params = new HashMap<>();
        android.support.v4.media.a_2.q(gameId, params, "classifygameId", 1, "isbuff");
        addCommonParams(params);
        addDisposable(android.support.v4.media.a_2.o(2, 0, mModel.requestVoucherList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new Consumer<GameWelfareResult>() {
                    @Override
                    public void accept(GameWelfareResult result) throws Exception {
                        // Only code 0 reaches the list view, which receives the result's data
                        // list; any other code shows the server message as a toast.
                        if (result.getCode() == 0) {
                            mRootView.showWelfareList(result.getDataList());
                        } else {
                            mRootView.showToast(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any error prints its trace and shows the fixed network-error toast if
                        // the view still exists.
                        throwable.printStackTrace();
                        if (mRootView != null) {
                            mRootView.showToast("网络异常");
                        }
                    }
                }));
    }

}
