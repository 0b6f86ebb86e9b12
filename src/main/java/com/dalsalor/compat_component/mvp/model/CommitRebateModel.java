/*
 * Backs the rebate application flow with CommonService calls: fan account and role lookups, checks
 * on price, apply info and open-server time, rebate info, welfare counts, file upload, welfare
 * submission and welfare record listing. Every method casts a.a() to CommonService and returns the
 * service's Observable as is. Only submitWelfare has a typed result,
 * Observable<CommitRebateResult>. onDestroy clears a, after which every request here throws
 * NullPointerException.
 */
package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.CommitRebateResult;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.CommitRebateContract;

import java.util.HashMap;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.jess.arms.integration.IRepositoryManager;

public class CommitRebateModel extends BaseModel implements CommitRebateContract {


    public CommitRebateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The contract name fetchFanAccount maps to the service's getFanAccount, which takes the same
     * map.
     */
    @Override
    public final Observable fetchFanAccount(HashMap map) {
        return ((CommonService)a.a()).getFanAccount(map);
    }

    @Override
    public final Observable checkPrice2(HashMap map) {
        return ((CommonService)a.a()).checkPrice(map);
    }

    @Override
    public final Observable checkApplyInfo2(HashMap map) {
        return ((CommonService)a.a()).checkApplyInfo(map);
    }

    @Override
    public final Observable getFanAccountRole2(HashMap map) {
        return ((CommonService)a.a()).getFanAccountRole(map);
    }

    @Override
    public final Observable getRebateInfo2(HashMap map) {
        return ((CommonService)a.a()).getRebateInfo(map);
    }

    @Override
    public final Observable yxfWelfareCount2(HashMap map) {
        return ((CommonService)a.a()).yxfWelfareCount(map);
    }

    /**
     * Takes a ready-built MultipartBody instead of a map and sends it through uploadFileMulti.
     */
    @Override
    public final Observable uploadFile(MultipartBody part) {
        return ((CommonService)a.a()).uploadFileMulti(part);
    }

    @Override
    public final Observable checkOpenServerTime2(HashMap map) {
        return ((CommonService)a.a()).checkOpenServerTime(map);
    }

    /**
     * The caller builds the RequestBody; the result type is fixed to CommitRebateResult.
     */
    @Override
    public final Observable<CommitRebateResult> submitWelfare(RequestBody requestBody) {
        return ((CommonService)a.a()).submitWelfare(requestBody);
    }

    @Override
    public final Observable getWelfareRecordList(HashMap map) {
        return ((CommonService)a.a()).getWelfareRecordList(map);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }
}
