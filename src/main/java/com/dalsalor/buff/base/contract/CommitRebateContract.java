/*
 * Declares the requests behind a rebate and welfare submission screen, each returning an RxJava
 * Observable that emits the parsed response type. Queries take a parameter map, while submissions
 * and uploads take a ready-built okhttp RequestBody. Implementers must supply the eleven abstract
 * requests; the two default methods only forward to getRebateInfo2 and uploadFileMulti2. The
 * interface itself imposes no order of calls.
 */
package com.dalsalor.buff.base.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.CheckApplyInfoResult;
import com.dalsalor.buff.mvp.model.entity.CheckOpenServerTimeResult;
import com.dalsalor.buff.mvp.model.entity.CheckPriceResult;
import com.dalsalor.compat_component.mvp.model.entity.CommitRebateResult;
import com.dalsalor.buff.mvp.model.entity.RebateInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.UploadResult;
import com.dalsalor.compat_component.mvp.model.entity.WelfareAccountResult;
import com.dalsalor.compat_component.mvp.model.entity.WelfareRecordBean;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.List;
import java.util.Map;
import okhttp3.RequestBody;

/**
 * Model contract of CommitRebatePresenter: the requests its model implements; the presenter's other
 * names for them delegate.
 */
public interface CommitRebateContract extends IModel {
    /**
     * Map-based requests: the caller fills the map, and it is handed to the implementation as
     * given.
     */
    Observable<CheckOpenServerTimeResult> checkOpenServerTime(Map<String, Object> params);
    Observable<CheckApplyInfoResult> checkApplyInfo(Map<String, Object> params);
    Observable<CheckPriceResult> checkPrice(Map<String, Object> params);
    Observable<BaseResult> yxfWelfareCount(Map<String, Object> params);
    /**
     * Takes an already encoded RequestBody, so the caller decides the body's content and media
     * type.
     */
    Observable<CommitRebateResult> submitWelfare(RequestBody requestBody);
    Observable<RebateInfoResult> getRebateInfo2(Map<String, Object> params);
    Observable<WelfareAccountResult> validate(Map<String, Object> params);
    Observable<UploadResult> uploadFileMulti2(RequestBody body);
    /**
     * The record list comes wrapped in BaseDataModel, with the records as its List payload.
     */
    Observable<BaseDataModel<List<WelfareRecordBean>>> getWelfareRecordList(Map<String, Object> params);
    /**
     * Adding and deleting records return BaseDataModel<Object>, so no typed payload comes back.
     */
    Observable<BaseDataModel<Object>> postAddWelfareRecord(RequestBody body);
    Observable<BaseDataModel<Object>> postDeleteWelfareRecord(RequestBody body);

    /**
     * The same map instance reaches getRebateInfo2, so overriding that method also changes what
     * this name returns.
     */
    default Observable<RebateInfoResult> getRebateInfo(Map<String, Object> params) {
        return getRebateInfo2(params);
    }

    /**
     * Passes the body straight through, so both names send identical uploads.
     */
    default Observable<UploadResult> uploadImages(RequestBody body) {
        return uploadFileMulti2(body);
    }
}
