package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.PayPasswordModel;

import lc.l_2;

import okhttp3.RequestBody;

import ab.f_2;

public class ConfirmPayPswModel extends BaseModel implements PayPasswordModel {

    public ConfirmPayPswModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }

    @Override
    public final l_2<BaseResult> updatePayPsw(RequestBody saveSettingPayPswRequest) {
        return ((CommonService) a.a()).updatePayPsw(saveSettingPayPswRequest);
    }
}
