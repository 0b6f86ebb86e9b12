/*
 * Backs the blind box task detail screen. User info, task detail and pay money are fetched with
 * maps, and receiving a task posts a RequestBody for a typed
 * BaseDataModel<BlindBoxTaskReceiveEntity>.
 */
package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.compat_component.mvp.model.entity.BlindBoxTaskReceiveEntity;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;

import app.mvp.contract.BlindBoxTaskDetailsContract;
import com.jess.arms.integration.IRepositoryManager;

import okhttp3.RequestBody;
import io.reactivex.Observable;

/**
 * Unlike most models here it has no onDestroy override, so whatever BaseModel does on destroy
 * applies unchanged.
 */
public class BlindBoxTaskDetailsModel extends BaseModel implements BlindBoxTaskDetailsContract {

    public BlindBoxTaskDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final Observable requestBlindBoxA(HashMap hashMap) {
        // A reaches getBlindBoxUserInfo.
        return ((CommonService) mRepositoryManager.a()).getBlindBoxUserInfo(hashMap);
    }

    @Override
    public final Observable<BaseDataModel<BlindBoxTaskReceiveEntity>> receiveBlindBoxTask(RequestBody body) {
        // The receive call is the only one here with a typed result.
        return ((CommonService) mRepositoryManager.a()).getBlindBoxTaskReceive(body);
    }

    @Override
    public final Observable requestBlindBoxB(HashMap hashMap) {
        // B reaches getBlindBoxTaskDetail.
        return ((CommonService) mRepositoryManager.a()).getBlindBoxTaskDetail(hashMap);
    }

    @Override
    public final Observable requestBlindBoxC(HashMap hashMap) {
        // C reaches getBlindBoxPayMoney.
        return ((CommonService) mRepositoryManager.a()).getBlindBoxPayMoney(hashMap);
    }


}
