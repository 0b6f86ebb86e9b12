package com.dalsalor.compat_component.mvp.model;

import ab.f_2;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.PasswordModel;

import okhttp3.RequestBody;

import lc.l_2;

/**
 * The request body is sent as built by the caller; this class leaves onDestroy to BaseModel.
 */
public class PayPwdModifyModel extends BaseModel implements PasswordModel {

    public PayPwdModifyModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Returns l_2 typed to BaseResult, so callers need no cast.
     */
    @Override // contract.IPayPwdModifyModel
    public final l_2<BaseResult> pwdModify(RequestBody requestBody) {
        return ((CommonService) this.a.a()).pwdModify(requestBody);
    }
}
