package com.dalsalor.buff.base.contract;

import com.dalsalor.compat_component.mvp.model.entity.ClassifyTagListResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of ClassifyListPresenter: the requests its model implements; the presenter's other
 * names for them delegate.
 */
public interface ClassifyListContract extends IModel {
    Observable<ClassifyTagListResult> classify_taglist(Map<String, Object> map);
}
