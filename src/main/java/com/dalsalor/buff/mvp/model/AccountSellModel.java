package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.module.contract.AccountSellContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.CheckRoleTradePopupResult;
import com.dalsalor.buff.mvp.model.entity.FanInfoResult;
import com.dalsalor.buff.mvp.model.entity.GetConsumeNumResult;
import com.dalsalor.buff.mvp.model.entity.RoleTradeExplainResult;
import com.dalsalor.buff.mvp.model.entity.SellAccountResult;
import com.dalsalor.buff.mvp.model.entity.UploadResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * Each call forwards its argument to CommonService unchanged. Some service methods carry different
 * names, noted below.
 */
public class AccountSellModel extends BaseModel implements AccountSellContract {
    Application application;
    Gson gson;

    public AccountSellModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResult> getCode(Map<String, Object> params) {
        // This goes to CommonService.sellGetCode, not to a method named getCode.
        return a.a(CommonService.class).sellGetCode(params);
    }

    @Override
    public Observable<RoleTradeExplainResult> getRoleTradeExplain(Map<String, Object> params) {
        return a.a(CommonService.class).getRoleTradeExplain(params);
    }

    @Override
    public Observable<SellAccountResult> sellAccount(RequestBody params) {
        return a.a(CommonService.class).sellAccount(params);
    }

    @Override
    public Observable<UploadResult> uploadFile(RequestBody file) {
        // This goes to CommonService.uploadFileMulti with the body exactly as the caller built it.
        return a.a(CommonService.class).uploadFileMulti(file);
    }

    @Override
    public Observable<FanInfoResult> getFanInfo2(Map<String, Object> params) {
        // getFanInfo2 maps to CommonService.getFanInfo.
        return a.a(CommonService.class).getFanInfo(params);
    }

    @Override
    public Observable<CheckRoleTradePopupResult> checkRoleTradePopup(Map<String, Object> params) {
        return a.a(CommonService.class).checkRoleTradePopup(params);
    }

    @Override
    public Observable<GetConsumeNumResult> getConsumeNum(Map<String, Object> params) {
        return a.a(CommonService.class).getConsumeNum(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
