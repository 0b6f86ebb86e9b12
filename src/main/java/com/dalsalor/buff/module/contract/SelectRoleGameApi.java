package com.dalsalor.buff.module.contract;

import com.dalsalor.compat_component.mvp.model.entity.ClassifyTagListResult;
import com.dalsalor.buff.mvp.model.entity.SelectRoleGameListResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of SelectRoleGamePresenter: the requests its model implements; the presenter's
 * other names for them delegate.
 */
public interface SelectRoleGameApi extends IModel {
    Observable<ClassifyTagListResult> classify_taglist(Map<String, Object> map);
    Observable<SelectRoleGameListResult> getSelectRoleGame(Map<String, Object> map);
}
