package com.dalsalor.buff.core.contract;

import com.dalsalor.compat_component.mvp.model.entity.UserRebateResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of UserRebatePresenter: the requests its model implements; the presenter's other
 * names for them delegate.
 */
public interface UserRebateContract extends IModel {
    Observable<UserRebateResult> getUserRebate(Map<String , Object> map);
}
