package com.dalsalor.compat_component.mvp.model;

import ab.f_2;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.ArbitrationListModel;

import java.util.HashMap;

import lc.l_2;

/**
 * getCode and codeNext both forward the map unchanged; like PayPwdModifyModel it leaves onDestroy
 * to BaseModel.
 */
public class PayPwdPhoneVertifyModel extends BaseModel implements ArbitrationListModel {

    public PayPwdPhoneVertifyModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final l_2 getCode(HashMap map) {
        // Unqualified a is the same inherited field the other models reach as this.a.
        return ((CommonService) a.a()).getCode(map);
    }

    @Override
    public final l_2 codeNext(HashMap map) {
        return ((CommonService) a.a()).codeNext(map);
    }
}
