/*
 * Supplies the review rebate list. getRebateList casts a.a() to CommonService and returns its
 * getRebateList Observable untouched, leaving scheduling and subscription to the caller.
 */
package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.RebateReviewListContract;

import java.util.HashMap;

import io.reactivex.Observable;

/**
 * <p>描述：返利充值-审核列表的Model层。实现{@link IRebateReviewListModel}</p>
 */
public class RebateReviewListModel extends BaseModel implements RebateReviewListContract {
    public RebateReviewListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final Observable getRebateList(HashMap hashMap) {
        return ((CommonService) this.a.a()).getRebateList(hashMap);
    }

    @Override
    public final void onDestroy() {
        // Once a is cleared, a later getRebateList call fails with NullPointerException instead of
        // issuing a request.
        this.a = null;
    }
}
