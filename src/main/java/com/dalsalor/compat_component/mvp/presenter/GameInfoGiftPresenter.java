package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.app.SubPackageService;

import java.util.HashMap;

import okhttp3.RequestBody;

import contract.GameInfoGiftModelContract;
import contract.GameInfoGiftView;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class GameInfoGiftPresenter extends BasePresenter<GameInfoGiftModelContract, GameInfoGiftView> {
    public GameInfoGiftPresenter(GameInfoGiftModelContract model, GameInfoGiftView rootView) {
        super(model, rootView);
    }

    /**
     * 获取游戏礼包列表
     */
    public final void loadGiftList(int classifyGameId) {
        HashMap paramsMap = new HashMap();
        // The key is spelled classifygameId, with a lowercase g. Renaming it changes the request
        // body.
        paramsMap.put("classifygameId", classifyGameId);
        RequestBody body = buildPostBody(paramsMap);
        // Success is handled by the separate GameInfoGiftListConsumer class; a failure is printed
        // by GameInfoGiftListErrorConsumer and then shows the empty view.
        android.support.v4.media.c_2.l(2, 0, mModel.getGiftList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new GameInfoGiftListConsumer(GameInfoGiftPresenter.this),
                        throwable -> {
                            new GameInfoGiftListErrorConsumer().accept(throwable);
                            if (mRootView != null) {
                                mRootView.showEmpty("网络异常");
                            }
                        });
    }

    /**
     * giftId and canGet are never sent. They only reach the success consumer. The body is built
     * from map by SubPackageService, not by buildPostBody.
     */
    public final void loadGift(HashMap map, int giftId, boolean canGet) {
        RequestBody body = SubPackageService.buildSignedBody(map);
        android.support.v4.media.c_2.l(2, 0, mModel.getGift(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new GameInfoGiftConsumer(GameInfoGiftPresenter.this, giftId, canGet),
                        new GameInfoGiftErrorConsumer());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
