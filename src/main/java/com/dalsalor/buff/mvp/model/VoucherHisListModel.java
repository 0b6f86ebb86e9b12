/*
 * Supplies VoucherHisListContract.Model with a single call that hands the params map to
 * CommonService.getVoucherHisList, reached through mRepositoryManager.a. It returns that
 * Observable unsubscribed and keeps no state of its own.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.core.contract.VoucherHisListContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.VoucherHisListResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

public class VoucherHisListModel extends BaseModel implements VoucherHisListContract.Model {

    public VoucherHisListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<VoucherHisListResult> getVoucherHisList(Map<String, Object> params) {
        return mRepositoryManager.a(CommonService.class)
                .getVoucherHisList(params);
    }

}
