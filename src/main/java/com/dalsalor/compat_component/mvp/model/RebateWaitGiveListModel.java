/*
 * Supplies the pending-payout rebate list through CommonService.getRebateList and returns the
 * Observable unsubscribed. The review and pending-prize models call that same service method, so
 * only the entries in hashMap set this list apart.
 */
package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.RebateWaitGiveListContract;

import java.util.HashMap;

import io.reactivex.Observable;

/**
 * <p>描述：返利充值-待发放列表的Model层。实现{@link IRebateWaitGiveListModel}</p>
 */
public class RebateWaitGiveListModel extends BaseModel implements RebateWaitGiveListContract {
    public RebateWaitGiveListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final Observable getRebateList(HashMap hashMap) {
        return ((CommonService) this.a.a()).getRebateList(hashMap);
    }

    @Override
    public final void onDestroy() {
        // Clearing a makes any getRebateList call after onDestroy fail with NullPointerException.
        this.a = null;
    }
}
