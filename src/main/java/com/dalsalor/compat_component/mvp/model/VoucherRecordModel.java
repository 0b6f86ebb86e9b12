/*
 * Model that passes a map to CommonService.getCouponRecordList and returns the raw Observable.
 * onDestroy sets the inherited field a to null, so getCouponRecordList2 fails at a.a() if called
 * after it.
 */
package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.VoucherRecordContract;

import java.util.HashMap;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

public class VoucherRecordModel extends BaseModel implements VoucherRecordContract {

    public VoucherRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }

    @Override
    public final Observable getCouponRecordList2(HashMap map) {
        return ((CommonService) a.a()).getCouponRecordList(map);
    }
}
