package com.dalsalor.buff.core.contract;

import android.content.Intent;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of RebateListPresenter: what its screen implements; the presenter's other names for
 * those methods delegate.
 */
public interface RebateListView extends IView {
    void onLoginExpired();
    void onCheckRechargeResult(BaseResult result);
    void onCheckNavigateResult(BaseResult result, Intent intent);

    default void onCheckAgainResult(BaseResult result, Intent intent) {
        onCheckNavigateResult(result, intent);
    }
}
