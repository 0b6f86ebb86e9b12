/*
 * Declares the model requests for an identity authentication screen, each returning an RxJava
 * Observable of its parsed response. Two requests take a ready-built RequestBody: one yields
 * GetVerifyCodeResult and the other checks a code. Three queries take parameter maps and return
 * user info, bank agreements and the list of bound bank cards. No default methods exist, so
 * implementers supply all five.
 */
package com.dalsalor.buff.core.contract;

import com.dalsalor.buff.mvp.model.entity.BankAgreementsResult;
import com.dalsalor.compat_component.mvp.model.entity.BindBankListBean;
import com.dalsalor.buff.mvp.model.entity.GetVerifyCodeResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.dalsalor.buff.mvp.model.entity.UserwaterCodecheckResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;
import okhttp3.RequestBody;

/**
 * Model contract of IdentityAuthActivityPresenter: the requests its model implements; the
 * presenter's other names for them delegate.
 */
public interface IdentityAuthActivityContract extends IModel {
    /**
     * Both requests here take an encoded RequestBody, so the caller builds the payload.
     */
    Observable<GetVerifyCodeResult> userwaterMsg(RequestBody requestBody);
    Observable<UserwaterCodecheckResult> userwaterCodecheck(RequestBody requestBody);
    /**
     * These map-based queries pass their parameter map straight to the implementation.
     */
    Observable<UserInfoResult> getUserInfo(Map<String, Object> map);
    Observable<BankAgreementsResult> getBankAgreements(Map<String, Object> map);
    Observable<BindBankListBean> getappuserbindbankcardlist(Map<String, Object> map);
}
