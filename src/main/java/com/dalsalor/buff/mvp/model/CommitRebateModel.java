/*
 * Holds the server calls of the rebate-submission screen: pre-checks on open-server time,
 * applicant info and price, a welfare count, file upload, the submission itself, rebate info,
 * account validation, and adding, deleting and listing welfare records. Each method fetches
 * CommonService from the repository manager and hands back its Observable untouched. Map-based
 * calls serve reads and checks, while submission, upload and record changes take a caller-built
 * RequestBody. The presenter therefore owns the body format, the order of the checks and when to
 * submit.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.base.contract.CommitRebateContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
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
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import io.reactivex.Observable;

public class CommitRebateModel extends BaseModel implements CommitRebateContract {
    Gson gson;
    Application application;

    public CommitRebateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CheckOpenServerTimeResult> checkOpenServerTime(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).checkOpenServerTime(params);
    }

    @Override
    public Observable<CheckApplyInfoResult> checkApplyInfo(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).checkApplyInfo(params);
    }

    @Override
    public Observable<CheckPriceResult> checkPrice(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).checkPrice(params);
    }

    @Override
    public Observable<BaseResult> yxfWelfareCount(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).yxfWelfareCount(params);
    }

    @Override
    public Observable<CommitRebateResult> submitWelfare(RequestBody requestBody) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).submitWelfare(requestBody);
    }

    @Override
    public Observable<RebateInfoResult> getRebateInfo2(Map<String, Object> params) {
        // The 2 suffix is only on the contract side; the service method is getRebateInfo.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getRebateInfo(params);
    }

    @Override
    public Observable<WelfareAccountResult> validate(Map<String, Object> params) {
        // Despite its generic name, validate returns WelfareAccountResult, so its reply is typed
        // to the welfare account.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).validate(params);
    }

    @Override
    public Observable<UploadResult> uploadFileMulti2(RequestBody body) {
        // Maps uploadFileMulti2 to the service's uploadFileMulti; the body is sent exactly as the
        // caller built it.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).uploadFileMulti(body);
    }

    @Override
    public Observable<BaseDataModel<List<WelfareRecordBean>>> getWelfareRecordList(Map<String, Object> params) {
        // The records arrive inside a BaseDataModel rather than as a bare List, so the caller
        // unwraps them.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getWelfareRecordList(params);
    }

    @Override
    public Observable<BaseDataModel<Object>> postAddWelfareRecord(RequestBody body) {
        // Add and delete both reply with BaseDataModel<Object>, leaving the payload untyped.
        // Neither updates any held list, so the list must be reloaded through
        // getWelfareRecordList.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).postAddWelfareRecord(body);
    }

    @Override
    public Observable<BaseDataModel<Object>> postDeleteWelfareRecord(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).postDeleteWelfareRecord(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
