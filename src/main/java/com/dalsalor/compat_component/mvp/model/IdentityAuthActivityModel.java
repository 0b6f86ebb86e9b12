package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.GetVerifyCodeResult;
import com.dalsalor.compat_component.mvp.model.entity.UserwaterCodecheckResult;
import com.dalsalor.compat_component.utils.UserInfoSyncCompat;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.VerifyCodeModel;

import java.util.HashMap;

import lc.l_2;

import okhttp3.RequestBody;

import ab.f_2;

public class IdentityAuthActivityModel extends BaseModel implements VerifyCodeModel {


    public IdentityAuthActivityModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final l_2 getAppUserBindBankCardList(HashMap map) {
        return ((CommonService)a.a()).getappuserbindbankcardlist(map);
    }

    @Override
    public final l_2 syncUserInfo(HashMap map) {
        return UserInfoSyncCompat.syncUserInfo();
    }

    @Override
    public final l_2<GetVerifyCodeResult> userwaterMsg(RequestBody requestBody) {
        return ((CommonService)a.a()).userwaterMsg(requestBody);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }

    @Override
    public final l_2 getBankAgreements2(HashMap map) {
        return ((CommonService)a.a()).getBankAgreements(map);
    }

    @Override
    public final l_2<UserwaterCodecheckResult> userwaterCodecheck(RequestBody requestBody) {
        return ((CommonService)a.a()).userwaterCodecheck(requestBody);
    }
}
