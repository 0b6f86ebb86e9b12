package com.dalsalor.buff.module.contract;

import com.dalsalor.buff.mvp.model.entity.AccountTransactionResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of GameInfoAccountPresenter: the requests its model implements; the presenter's
 * other names for them delegate.
 */
public interface GameInfoAccountContractModel extends IModel {
    Observable<AccountTransactionResult> getAccountTransaction(Map<String, Object> stringObjectMap);
}
