package com.dalsalor.buff.module.contract;

import com.dalsalor.buff.mvp.model.entity.UserServiceResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of ServicePresenter: the requests its model implements; the presenter's other
 * names for them delegate.
 */
public interface ServiceApi extends IModel {
    Observable<UserServiceResult> getphone(Map<String , Object> map);
}
