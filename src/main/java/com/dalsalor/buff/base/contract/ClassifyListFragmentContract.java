package com.dalsalor.buff.base.contract;

import com.dalsalor.buff.mvp.model.entity.ClassifyXjhuiListFragmentResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of ClassifyListFragmentPresenter: the requests its model implements; the
 * presenter's other names for them delegate.
 */
public interface ClassifyListFragmentContract extends IModel {
    Observable<ClassifyXjhuiListFragmentResult> getapiclassifygamehottagpage(Map<String, Object> map);
    Observable<ClassifyXjhuiListFragmentResult> pagetaggame(Map<String, Object> map);
}
