/*
 * Covers phone verification for pay-password changes. getCode asks CommonService for a code and
 * codeNext sends the next step, each with a HashMap built by the caller.
 */
package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.PayPwdPhoneVertifyContract;

import java.util.HashMap;

import io.reactivex.Observable;

public class PayPwdPhoneVertifyModel extends BaseModel implements PayPwdPhoneVertifyContract {

    public PayPwdPhoneVertifyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final Observable getCode(HashMap map) {
        // Reads the same field that other files write as this.a; if a is null here, the call
        // throws NullPointerException.
        return ((CommonService) a.a()).getCode(map);
    }

    @Override
    public final Observable codeNext(HashMap map) {
        return ((CommonService) a.a()).codeNext(map);
    }
}
