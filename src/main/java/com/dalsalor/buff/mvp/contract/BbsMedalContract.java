package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.Issue.MedalListResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Contract of BbsMedal: its model and view interfaces.
 */
public interface BbsMedalContract {
    /**
     * Model contract of BbsMedalPresenter: the requests its model implements; the presenter's other
     * names for them delegate.
     */
    interface BbsMedalModel extends IModel {
        Observable<MedalListResult> getMedalList2(Map<String, Object> map);

        default Observable<MedalListResult> getMedalList(Map<String, Object> map) {
            return getMedalList2(map);
        }
    }

    /**
     * View contract of BbsMedalPresenter: what its screen implements; the presenter's other names
     * for those methods delegate.
     */
    interface BbsMedalView extends IView {
        void showMedalList(MedalListResult result);
        void showToast(String message);

        default void showMedals(MedalListResult result) {
            showMedalList(result);
        }

        default void showError(String message) {
            showToast(message);
        }
    }
}
