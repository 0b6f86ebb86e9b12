/*
 * Backs the my-game recharge screen with three calls on the com.dalsalor.compat_component
 * CommonService: loading the game list, deleting a game and claiming a gift. Each returns the
 * service's Observable untouched, so threading and errors are handled by whoever subscribes.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.feature.contract.MyGameRechargeContract;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.GameGetGiftResult;
import com.dalsalor.buff.mvp.model.entity.MyGameResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public class MyGameRechargeModel extends BaseModel implements MyGameRechargeContract {
    Gson gson;
    Application application;

    public MyGameRechargeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<MyGameResult> getMyGame(Map<String, Object> map) {
        return mRepositoryManager.a(CommonService.class).getMyGame(map);
    }

    @Override
    public Observable<BaseResult> deleteMyGame(RequestBody requestBody) {
        return mRepositoryManager.a(CommonService.class).deleteMyGame(requestBody);
    }

    @Override
    public Observable<GameGetGiftResult> getGift(RequestBody requestBody) {
        return mRepositoryManager.a(CommonService.class).getGift(requestBody);
    }
}
