/*
 * Supplies the pending-prize rebate list. It calls the same CommonService.getRebateList as the
 * other rebate list models, so the caller's hashMap must carry whatever selects this list, and the
 * Observable comes back unsubscribed.
 */
package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.RebateWaitSelectPrizeContract;

import java.util.HashMap;

import io.reactivex.Observable;

/**
 * <p>描述：返利充值-待抽奖列表的Model层。实现{@link IRebateWaitSelectPrizeModel}</p>
 */
public class RebateWaitSelectPrizeModel extends BaseModel implements RebateWaitSelectPrizeContract {
    public RebateWaitSelectPrizeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final Observable getRebateList(HashMap hashMap) {
        return ((CommonService) this.a.a()).getRebateList(hashMap);
    }

    @Override
    public final void onDestroy() {
        // After this runs, getRebateList would dereference a null a, so nothing may be requested
        // once the model is destroyed.
        this.a = null;
    }
}
