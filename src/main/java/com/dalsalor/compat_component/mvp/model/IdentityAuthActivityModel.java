/*
 * Serves identity and bank card steps. Bound card lists and bank agreements are fetched by map,
 * and a verification message and a code check are sent by RequestBody, all through CommonService
 * cast from a.a(). A user info sync goes through UserInfoSyncCompat. onDestroy clears a.
 */
package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.GetVerifyCodeResult;
import com.dalsalor.buff.mvp.model.entity.UserwaterCodecheckResult;
import com.dalsalor.compat_component.utils.UserInfoSyncCompat;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.IdentityAuthActivityContract;

import java.util.HashMap;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import com.jess.arms.integration.IRepositoryManager;

public class IdentityAuthActivityModel extends BaseModel implements IdentityAuthActivityContract {


    public IdentityAuthActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final Observable getAppUserBindBankCardList(HashMap map) {
        return ((CommonService)a.a()).getappuserbindbankcardlist(map);
    }

    /**
     * Ignores the map and does not touch a, so it still works after onDestroy.
     */
    @Override
    public final Observable syncUserInfo(HashMap map) {
        return UserInfoSyncCompat.syncUserInfo();
    }

    /**
     * Sends the caller's RequestBody, and results arrive typed as GetVerifyCodeResult.
     */
    @Override
    public final Observable<GetVerifyCodeResult> userwaterMsg(RequestBody requestBody) {
        return ((CommonService)a.a()).userwaterMsg(requestBody);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }

    @Override
    public final Observable getBankAgreements2(HashMap map) {
        return ((CommonService)a.a()).getBankAgreements(map);
    }

    /**
     * Returns the service's Observable<UserwaterCodecheckResult> for the caller's body, unchanged.
     */
    @Override
    public final Observable<UserwaterCodecheckResult> userwaterCodecheck(RequestBody requestBody) {
        return ((CommonService)a.a()).userwaterCodecheck(requestBody);
    }
}
