/*
 * Backs the arbitration detail screen with two CommonService calls, one taking a query map and one
 * a RequestBody, and releases the repository manager in onDestroy.
 */
package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;

import app.mvp.contract.ArbitrationDetailContract;
import com.jess.arms.integration.IRepositoryManager;

import okhttp3.RequestBody;
import io.reactivex.Observable;

/**
 * 仲裁详情
 */
public class ArbitrationDetailActivityModel extends BaseModel implements ArbitrationDetailContract {

    /**
     * Reuses ArbitrationDetailContract: queryPay loads the arbitration detail and submitPay cancels the
     * arbitration; nothing here makes a payment.
     */
    public ArbitrationDetailActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final Observable queryPay(HashMap hashMap) {
        // The map is passed through unchanged, and the result Observable is untyped.
        return ((CommonService) mRepositoryManager.a()).getArbitrationDetail(hashMap);
    }

    @Override
    public final Observable<BaseResult> submitPay(RequestBody body) {
        // Returns Observable<BaseResult>, built from the caller's body.
        return ((CommonService) mRepositoryManager.a()).cancelArbitration(body);
    }

    @Override
    public final void onDestroy() {
        // After this, both methods throw NullPointerException.
        mRepositoryManager = null;
    }
}
