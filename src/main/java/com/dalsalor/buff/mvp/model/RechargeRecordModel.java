/*
 * Serves the recharge record screen: it fetches the order list, reads a Tencent order account
 * value and submits Tencent added info. Each method forwards the caller's map to CommonService and
 * returns the unsubscribed Observable, and the class keeps no state between calls.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.app.contract.RechargeRecordService;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.RechargeRecordResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

public class RechargeRecordModel extends BaseModel implements RechargeRecordService {

    public RechargeRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<RechargeRecordResult> getOrderList(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getOrderList(map);
    }

    @Override
    public Observable<BaseIntResult> getTencentOrderAccount(Map<String, Object> map) {
        // Sends the same request as RechargeModel.getTencentOrderAccount, and the integer result
        // comes back in a BaseIntResult.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getTencentOrderAccount(map);
    }

    @Override
    public Observable<BaseResult> tencentAddInfo2(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).tencentAddInfo(map);
    }
}
