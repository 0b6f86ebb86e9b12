/*
 * Declares the requests behind the account-selling screen, each returning an RxJava Observable of
 * its typed result. Most requests take a parameter map, while the sell and upload requests take a
 * prebuilt OkHttp RequestBody. Two default methods give the presenter a second name for a request:
 * getFanInfo runs getFanInfo2, and upload runs uploadFile.
 */
package com.dalsalor.buff.module.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.CheckRoleTradePopupResult;
import com.dalsalor.compat_component.mvp.model.entity.FanInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.GetConsumeNumResult;
import com.dalsalor.buff.mvp.model.entity.RoleTradeExplainResult;
import com.dalsalor.compat_component.mvp.model.entity.SellAccountResult;
import com.dalsalor.compat_component.mvp.model.entity.UploadResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;
import okhttp3.RequestBody;

/**
 * Model contract of AccountSellPresenter: the requests its model implements; the presenter's other
 * names for them delegate.
 */
public interface AccountSellContract extends IModel {
    Observable<BaseResult> getCode(Map<String, Object> params);
    Observable<RoleTradeExplainResult> getRoleTradeExplain(Map<String, Object> params);
    /**
     * The caller assembles the whole RequestBody for selling and uploading; the interface adds no
     * parameters of its own.
     */
    Observable<SellAccountResult> sellAccount(RequestBody params);
    Observable<UploadResult> uploadFile(RequestBody file);
    Observable<FanInfoResult> getFanInfo2(Map<String, Object> params);
    Observable<CheckRoleTradePopupResult> checkRoleTradePopup(Map<String, Object> params);
    Observable<GetConsumeNumResult> getConsumeNum(Map<String, Object> params);

    /**
     * The default passes the map to getFanInfo2 unchanged. An implementation that overrides this
     * default stops sharing the behaviour of getFanInfo2.
     */
    default Observable<FanInfoResult> getFanInfo(Map<String, Object> params) {
        return getFanInfo2(params);
    }

    /**
     * upload and uploadFile return the same Observable unless an implementation overrides this
     * default.
     */
    default Observable<UploadResult> upload(RequestBody file) {
        return uploadFile(file);
    }
}
