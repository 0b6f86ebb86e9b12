/*
 * Loads paged market prop lists for one classified game. loadProps puts the page number, a fixed
 * page size of 10, the game id and the common parameters into one map. It sends the map through
 * requestCouponList on the RxJava IO scheduler and handles the reply on the Android main thread.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.GameInfoPropContract;
import app.mvp.contract.GameInfoPropView;
import com.dalsalor.buff.mvp.model.entity.MarketPropListResult;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class GameInfoPropPresenter extends BasePresenter<GameInfoPropContract, GameInfoPropView> {

    public GameInfoPropPresenter(GameInfoPropContract model, GameInfoPropView rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    public final void loadProps(final int pageNo, int classifyGameId) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("pageNo", pageNo);
        param.put("pageSize", 10);
        param.put("classifygameid", classifyGameId);
        addCommonParams(param);
        android.support.v4.media.a_2.o(2, 0, mModel.requestCouponList(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new Consumer<MarketPropListResult>() {
                    @Override
                    public void accept(MarketPropListResult result) throws Exception {
                        if (result.getCode() == 0) {
                            // pageNo travels with the result, so showMarketPropList learns which
                            // page it received, for example 1 for the first load.
                            mRootView.showMarketPropList(result, pageNo);
                        } else {
                            // A non-zero code shows the server's own message as a toast instead of
                            // the fixed network text.
                            mRootView.showToast(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any error is printed and, if a view is still attached, shown as the
                        // fixed network-error toast.
                        throwable.printStackTrace();
                        if (mRootView != null) {
                            mRootView.showToast("网络异常");
                        }
                    }
                });
    }

}
