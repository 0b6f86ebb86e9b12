/*
 * Model for a bank-code flow: one method looks a code up with a query map and the other submits
 * one as a request body, both through CommonService cast from a.a(). onDestroy sets a to null, so
 * both request methods only work before it is called.
 */
package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.WithdrawResult;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.TranceBalanceContract;

import java.util.HashMap;

import okhttp3.RequestBody;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

public class TranceBalanceModel extends BaseModel implements TranceBalanceContract  {

    public TranceBalanceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final void onDestroy() {
        // After this assignment, any request method here throws NullPointerException when it
        // evaluates a.a().
        this.a = null;
    }

    @Override
    public final Observable getBankCode2(HashMap map) {
        return ((CommonService) a.a()).getBankCode(map);
    }

    @Override
    public final Observable<WithdrawResult> submitBankCode(RequestBody body) {
        // Unlike getBankCode2, which returns a raw Observable, this result is typed as WithdrawResult.
        return ((CommonService) a.a()).submitBankCode(body);
    }
}
