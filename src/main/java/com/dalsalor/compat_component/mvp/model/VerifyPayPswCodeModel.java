package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.OrderModel2;

import java.util.HashMap;

/**
 * Covers the text code request, the voice code request and code verification. Each call passes its
 * map unchanged to the matching CommonService method.
 */
public class VerifyPayPswCodeModel extends BaseModel implements OrderModel2 {

    public VerifyPayPswCodeModel(ab.f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final void onDestroy() {
        // All three calls read this field, so none may run after onDestroy.
        this.a = null;
    }

    @Override
    public final lc.l_2 getCode2(HashMap map) {
        return ((CommonService) a.a()).getCode(map);
    }

    @Override
    public final lc.l_2 verifyCode2(HashMap map) {
        return ((CommonService) a.a()).verifyCode(map);
    }

    @Override
    public final lc.l_2 getVoiceCode2(HashMap map) {
        return ((CommonService) a.a()).getVoiceCode(map);
    }

}
