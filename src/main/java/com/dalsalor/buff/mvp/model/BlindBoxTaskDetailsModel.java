/*
 * Gives the blind-box task detail screen four remote operations. Each is a one-line delegation to
 * CommonService whose reply comes wrapped in a BaseDataModel of a specific entity type. The class
 * has no fields beyond the inherited repository manager and does not override onDestroy.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.module.contract.BlindBoxTaskDetailsContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.buff.mvp.model.entity.BlindBoxPayMoneyEntity;
import com.dalsalor.buff.mvp.model.entity.BlindBoxTaskDetailsEntity;
import com.dalsalor.buff.mvp.model.entity.BlindBoxTaskReceiveEntity;
import com.dalsalor.buff.mvp.model.entity.BlindBoxUserInfo;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import okhttp3.RequestBody;
import io.reactivex.Observable;

public class BlindBoxTaskDetailsModel extends BaseModel implements BlindBoxTaskDetailsContract {

    public BlindBoxTaskDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseDataModel<BlindBoxTaskDetailsEntity>> getBlindBoxTaskDetail2(Map<String, Object> params) {
        // The contract name ends in 2 but maps to the service's getBlindBoxTaskDetail, so renaming
        // either side means updating this mapping.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getBlindBoxTaskDetail(params);
    }

    @Override
    public Observable<BaseDataModel<BlindBoxUserInfo>> getUserInfo(Map<String, Object> params) {
        // Calls getBlindBoxUserInfo, not the getUserInfo endpoint other models use, despite the
        // shared contract name.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getBlindBoxUserInfo(params);
    }

    @Override
    public Observable<BaseDataModel<BlindBoxTaskReceiveEntity>> getBlindBoxTaskReceive2(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getBlindBoxTaskReceive(body);
    }

    @Override
    public Observable<BaseDataModel<BlindBoxPayMoneyEntity>> getBlindBoxPayMoney2(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getBlindBoxPayMoney(params);
    }


}
