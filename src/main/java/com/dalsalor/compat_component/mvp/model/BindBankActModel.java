/*
 * Supports binding a bank card. The bind itself is sent as a RequestBody and returns BindBankBean,
 * while four map-based calls fetch the latest bind, check a bank, list bank card routes and load
 * bank agreements.
 */
package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BindBankBean;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;

import app.mvp.contract.BindBankModel;
import com.jess.arms.integration.IRepositoryManager;

import okhttp3.RequestBody;
import io.reactivex.Observable;

public class BindBankActModel extends BaseModel implements BindBankModel {
    public BindBankActModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final Observable<BindBankBean> appuserbindbankcard(RequestBody body) {
        // The only typed result in this class; requests A to D return raw Observables.
        return ((CommonService) mRepositoryManager.a()).appuserbindbankcard(body);
    }

    @Override
    public final Observable requestBindBankA(HashMap hashMap) {
        // A reaches getLatestBind with the caller's map.
        return ((CommonService) mRepositoryManager.a()).getLatestBind(hashMap);
    }

    @Override
    public final Observable requestBindBankB(HashMap hashMap) {
        // B reaches checkBank with the caller's map.
        return ((CommonService) mRepositoryManager.a()).checkBank(hashMap);
    }

    @Override
    public final Observable requestBindBankC(HashMap hashMap) {
        // C reaches getbankcardrouterlist.
        return ((CommonService) mRepositoryManager.a()).getbankcardrouterlist(hashMap);
    }


    @Override
    public final void onDestroy() {
        // After this, all five calls throw NullPointerException.
        mRepositoryManager = null;
    }

    @Override
    public final Observable requestBindBankD(HashMap hashMap) {
        // D reaches getBankAgreements, in the same way as A to C.
        return ((CommonService) mRepositoryManager.a()).getBankAgreements(hashMap);
    }


}
