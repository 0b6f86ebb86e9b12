package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.CommitRebateResult;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.RebateSubmitModel;

import java.util.HashMap;

import lc.l_2;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import ab.f_2;

/**
 * Every request casts a.a() to CommonService and returns the service result as is. Once onDestroy
 * sets a to null, each of them throws NullPointerException.
 */
public class CommitRebateModel extends BaseModel implements RebateSubmitModel {


    public CommitRebateModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final l_2 fetchFanAccount(HashMap map) {
        return ((CommonService)a.a()).getFanAccount(map);
    }

    @Override
    public final l_2 checkPrice2(HashMap map) {
        return ((CommonService)a.a()).checkPrice(map);
    }

    @Override
    public final l_2 checkApplyInfo2(HashMap map) {
        return ((CommonService)a.a()).checkApplyInfo(map);
    }

    @Override
    public final l_2 getFanAccountRole2(HashMap map) {
        return ((CommonService)a.a()).getFanAccountRole(map);
    }

    @Override
    public final l_2 getRebateInfo2(HashMap map) {
        return ((CommonService)a.a()).getRebateInfo(map);
    }

    @Override
    public final l_2 yxfWelfareCount2(HashMap map) {
        return ((CommonService)a.a()).yxfWelfareCount(map);
    }

    /**
     * Takes a MultipartBody the caller has already built, not a map, and passes it whole to
     * uploadFileMulti.
     */
    @Override
    public final l_2 uploadFile(MultipartBody part) {
        return ((CommonService)a.a()).uploadFileMulti(part);
    }

    @Override
    public final l_2 checkOpenServerTime2(HashMap map) {
        return ((CommonService)a.a()).checkOpenServerTime(map);
    }

    /**
     * The only method here with a typed result. The request body is passed through unchanged.
     */
    @Override
    public final l_2<CommitRebateResult> submitWelfare(RequestBody requestBody) {
        return ((CommonService)a.a()).submitWelfare(requestBody);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }
}
