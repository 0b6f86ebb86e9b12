/*
 * Sends a pay-password change request body to CommonService and returns its Observable. The caller
 * builds the body and this class passes it on untouched.
 */
package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.PayPwdModifyContract;

import okhttp3.RequestBody;

import io.reactivex.Observable;

public class PayPwdModifyModel extends BaseModel implements PayPwdModifyContract {

    public PayPwdModifyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Returns Observable typed to BaseResult, so callers need no cast.
     */
    @Override // contract.IPayPwdModifyModel
    public final Observable<BaseResult> pwdModify(RequestBody requestBody) {
        // The cast on a.a() throws ClassCastException if that object is not a CommonService.
        return ((CommonService) this.a.a()).pwdModify(requestBody);
    }
}
