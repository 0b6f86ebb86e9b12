/*
 * Gives gift presenters two request streams, one to claim a gift and one to list gifts. Each casts
 * a.a() to CommonService and forwards the RequestBody unchanged, so no response is read or altered
 * here.
 */
package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.GameGetGiftResult;
import com.dalsalor.compat_component.mvp.model.entity.GameGiftListResult;
import com.jess.arms.mvp.BaseModel;

import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;
import okhttp3.RequestBody;

import contract.GameInfoGiftModelContract;

public class GameInfoGiftModel extends BaseModel implements GameInfoGiftModelContract {

    public GameInfoGiftModel(IRepositoryManager repositoryManager) {

        super(repositoryManager);
    }


    @Override
    public final Observable<GameGetGiftResult> getGift(RequestBody body) {
        return ((CommonService) a.a()).getGift(body);
    }

    @Override
    public final Observable<GameGiftListResult> getGiftList(RequestBody body) {
        return ((CommonService) a.a()).getGiftList(body);
    }

    @Override
    public final void onDestroy() {
        // Once a is null, any later getGift or getGiftList call throws NullPointerException, so
        // the model must not be reused after onDestroy.
        this.a = null;
    }
}
