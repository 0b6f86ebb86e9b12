/*
 * Supplies VoucherRecordContract.Model with one call that passes the params map to
 * CommonService.getCouponRecordList through mRepositoryManager.a. It returns the Observable
 * unsubscribed, so the list request runs only when the caller subscribes to it.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.core.contract.VoucherRecordContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.VoucherRecordListResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

public class VoucherRecordModel extends BaseModel implements VoucherRecordContract.Model {
    Gson gson;
    Application application;

    public VoucherRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * The map is forwarded as is, so the caller must include any paging or filter keys the service
     * expects.
     */
    @Override
    public Observable<VoucherRecordListResult> getCouponRecordList(Map<String, Object> params) {
        return mRepositoryManager.a(CommonService.class)
                .getCouponRecordList(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
