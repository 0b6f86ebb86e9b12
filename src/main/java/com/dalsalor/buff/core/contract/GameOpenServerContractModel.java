package com.dalsalor.buff.core.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.GetRebateAccountResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of GameOpenServerPresenter: the requests its model implements; the presenter's
 * other names for them delegate.
 */
public interface GameOpenServerContractModel extends IModel {
    Observable<GetRebateAccountResult> getRebateAccount(Map<String, Object> stringObjectMap);
    Observable<BaseIntResult> getGameOpenType(Map<String,Object> objectMap);
}
