package com.dalsalor.buff.feature.contract;

import com.dalsalor.compat_component.mvp.model.entity.GetUserNumResult;
import com.dalsalor.compat_component.mvp.model.entity.GetUserResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of MyUserPresenter: the requests its model implements; the presenter's other names
 * for them delegate.
 */
public interface MyUserContract extends IModel {
    Observable<GetUserNumResult> extenduseramount(Map<String, Object> map);
    Observable<GetUserResult> extendappuser(Map<String, Object> map);
}
