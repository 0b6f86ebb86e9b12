package com.dalsalor.buff.core.contract;

import com.dalsalor.compat_component.mvp.model.entity.ClassifyCategoryResult;
import com.dalsalor.buff.mvp.model.entity.RoleSaleListResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of RoleMarketPresenter: the requests its model implements; the presenter's other
 * names for them delegate.
 */
public interface RoleMarketContract extends IModel {
    Observable<RoleSaleListResult> getRoleSaleList(Map<String, Object> map);
    Observable<ClassifyCategoryResult> getclassifyGameCategorie(Map<String, Object> map);
}
