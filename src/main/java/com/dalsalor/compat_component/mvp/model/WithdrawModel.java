package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.WithdrawResult;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.WithdrawModel;

import java.util.HashMap;

import okhttp3.RequestBody;

public class WithdrawModel extends BaseModel implements WithdrawModel {

    public WithdrawModel(ab.f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }

    @Override
    public final lc.l_2 getAppUserBindBankCardList(HashMap map) {
        // The service method is spelled all lower case, unlike this override, so match that
        // spelling when searching or renaming.
        return ((CommonService) a.a()).getappuserbindbankcardlist(map);
    }

    @Override
    public final lc.l_2<WithdrawResult> withdrawBank(RequestBody body) {
        return ((CommonService) a.a()).withdrawBank(body);
    }

    /**
     * Maps to CommonService.ktx. Like the other calls here, it needs the field that onDestroy
     * clears.
     */
    @Override
    public final lc.l_2 ktx2(HashMap params) {
        return ((CommonService) a.a()).ktx(params);
    }
}
