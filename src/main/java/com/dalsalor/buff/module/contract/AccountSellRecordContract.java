package com.dalsalor.buff.module.contract;

import com.dalsalor.buff.mvp.model.entity.AccountSellRecordResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;
import okhttp3.RequestBody;

/**
 * Model contract of AccountSellRecordPresenter: the requests its model implements; the presenter's
 * other names for them delegate.
 */
public interface AccountSellRecordContract extends IModel {
    Observable<BaseResult> modifyStatus(RequestBody params);
    Observable<AccountSellRecordResult> getAccountSellRecord2(Map<String, Object> params);

    default Observable<AccountSellRecordResult> getSellRecords(Map<String, Object> params) {
        return getAccountSellRecord2(params);
    }
}
