/*
 * Checks the SMS code for binding a bank card through a single CommonService call, reached via
 * getProfileStatus.
 */
package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;

import app.mvp.contract.AuthBindBankPhoneActContract;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

public class AuthBindBankPhoneActModel extends BaseModel implements AuthBindBankPhoneActContract {
    public AuthBindBankPhoneActModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final void onDestroy() {
        // getProfileStatus throws NullPointerException once this has run.
        mRepositoryManager = null;
    }

    @Override
    public final Observable getProfileStatus(HashMap hashMap) {
        // The name refers to profile status, but the call made is appuserbindbankchecksmscode with
        // the caller's map.
        return ((CommonService) mRepositoryManager.a()).appuserbindbankchecksmscode(hashMap);
    }
}
