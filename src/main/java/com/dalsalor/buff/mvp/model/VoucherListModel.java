/*
 * Supplies VoucherListContract.Model through three pass-through calls, each handing its params map
 * to a CommonService reached through mRepositoryManager.a. Each returns the service Observable
 * unsubscribed, and the model holds no state.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.core.contract.VoucherListContract;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseStringResult;
import com.dalsalor.compat_component.mvp.model.entity.IntegerDataResult;
import com.dalsalor.buff.mvp.model.entity.VoucherListResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

/**
 * CommonService here is imported from the compat_component api.service package, while the sibling
 * voucher models import the one under buff, so a new call for this model must exist on the
 * compat_component interface.
 */
public class VoucherListModel extends BaseModel implements VoucherListContract.Model {

    public VoucherListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<VoucherListResult> getMyVoucherList(Map<String, Object> params) {
        return mRepositoryManager.a(CommonService.class)
                .getMyVoucherList(params);
    }

    /**
     * Returns the recharge check as an IntegerDataResult; reading the integer is left to the
     * caller.
     */
    @Override
    public Observable<IntegerDataResult> canRecharge(Map<String, Object> params) {
        return mRepositoryManager.a(CommonService.class)
                .canRecharge(params);
    }

    @Override
    public Observable<BaseStringResult> getNotApplicableGame(Map<String, Object> params) {
        return mRepositoryManager.a(CommonService.class)
                .getNotApplicableGame(params);
    }
}
