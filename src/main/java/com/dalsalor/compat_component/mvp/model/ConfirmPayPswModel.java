/*
 * Sends a pay password update: updatePayPsw casts a.a() to CommonService and returns its
 * Observable<BaseResult> for the caller's RequestBody.
 */
package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.ConfirmPayPswContract;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import com.jess.arms.integration.IRepositoryManager;

public class ConfirmPayPswModel extends BaseModel implements ConfirmPayPswContract {

    public ConfirmPayPswModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After this runs, updatePayPsw throws NullPointerException because a is null.
     */
    @Override
    public final void onDestroy() {
        this.a = null;
    }

    @Override
    public final Observable<BaseResult> updatePayPsw(RequestBody saveSettingPayPswRequest) {
        return ((CommonService) a.a()).updatePayPsw(saveSettingPayPswRequest);
    }
}
