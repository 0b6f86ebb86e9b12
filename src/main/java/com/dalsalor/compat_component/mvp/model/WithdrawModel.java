/*
 * Model for withdrawals: a map-based query for bound cards, a typed withdrawal post, and one more
 * map-based call, all through CommonService cast from a.a(). onDestroy sets a to null, so every
 * request must come before it.
 */
package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.WithdrawResult;
import com.jess.arms.mvp.BaseModel;


import java.util.HashMap;

import okhttp3.RequestBody;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

/**
 * The contract is written fully qualified because it shares the simple name WithdrawModel with
 * this class.
 */
public class WithdrawModel extends BaseModel implements app.mvp.contract.WithdrawModel {

    public WithdrawModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }

    @Override
    public final Observable getAppUserBindBankCardList(HashMap map) {
        // The service method name is in lower case, so it differs in spelling from this contract
        // method.
        return ((CommonService) a.a()).getappuserbindbankcardlist(map);
    }

    @Override
    public final Observable<WithdrawResult> withdrawBank(RequestBody body) {
        return ((CommonService) a.a()).withdrawBank(body);
    }

    @Override
    public final Observable ktx2(HashMap params) {
        return ((CommonService) a.a()).ktx(params);
    }
}
