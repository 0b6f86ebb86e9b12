package com.dalsalor.buff.core.contract;

import com.dalsalor.buff.mvp.model.entity.VipGameListResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Contract of VipDiscount: its model and view interfaces.
 */
public interface VipDiscountContract {
    /**
     * Model contract of VipDiscountPresenter: the requests its model implements; the presenter's
     * other names for them delegate.
     */
    interface Model extends IModel {
        Observable<VipGameListResult> getVipGameList(Map<String, Object> map);
    }

    /**
     * View contract of VipDiscountPresenter: what its screen implements; the presenter's other
     * names for those methods delegate.
     */
    interface View extends IView {
        void showVipGames(VipGameListResult result);

        default void showVipGameList(VipGameListResult result) {
            showVipGames(result);
        }
    }
}
