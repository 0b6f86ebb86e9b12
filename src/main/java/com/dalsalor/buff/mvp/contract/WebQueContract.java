package com.dalsalor.buff.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.CommonProblemResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Contract of WebQue: its model and view interfaces.
 */
public interface WebQueContract {
    /**
     * Model contract of WebQuePresenter: the requests its model implements; the presenter's other
     * names for them delegate.
     */
    interface Model extends IModel {
        Observable<CommonProblemResult> getCommonProblem(Map<String, Object> params);

        default Observable<CommonProblemResult> commonProblem(Map<String, Object> params) {
            return getCommonProblem(params);
        }
    }

    /**
     * View contract of WebQuePresenter: what its screen implements; the presenter's other names for
     * those methods delegate.
     */
    interface View extends IView {
        void showCommonProblem(Object arg0);
        void showError(String arg0);
    }
}
