/*
 * Supplies the recharge record screen's requests. Each one casts a.a() to CommonService, forwards
 * the HashMap and hands back the Observable unsubscribed, so the caller controls the threads and
 * when the request runs.
 */
package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.RechargeRecordContract;

import java.util.HashMap;

import io.reactivex.Observable;

/**
 * <p>描述：充值记录model</p>
 */
public class RechargeRecordModel extends BaseModel implements RechargeRecordContract {
    public RechargeRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public final Observable getOrderList(HashMap hashMap) {
        return ((CommonService) this.a.a()).getOrderList(hashMap);
    }

    @Override
    public final Observable getTencentOrderAccount(HashMap hashMap) {
        // This is the same getTencentOrderAccount service method RechargeModel calls, here taking
        // a HashMap.
        return ((CommonService) this.a.a()).getTencentOrderAccount(hashMap);
    }


    @Override
    public final Observable tencentAddInfo(HashMap hashMap) {
        return ((CommonService) this.a.a()).tencentAddInfo(hashMap);
    }

}
