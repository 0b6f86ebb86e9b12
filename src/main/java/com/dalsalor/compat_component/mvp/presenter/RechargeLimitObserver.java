/*
 * Checks the recharge limit result. On success it either asks RechargePresenter to create the
 * order with the stored parameters or shows the limit content; on failure it shows a check error.
 * Both callbacks stop the DialogLoader first and return early when the presenter's c is null. The
 * Lifecycle is handed to BaseDataModelObserver.
 */
package com.dalsalor.compat_component.mvp.presenter;

import androidx.lifecycle.Lifecycle;

import com.dalsalor.common.loader.DialogLoader;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModelObserver;
import com.dalsalor.compat_component.mvp.model.entity.CheckRechargeLimitResult;

import app.mvp.contract.RechargeView;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class RechargeLimitObserver extends BaseDataModelObserver<BaseDataModel<CheckRechargeLimitResult>> {
    public final RechargePresenter presenter;
    /**
     * Request parameters kept from construction and passed unchanged to createOrder or
     * showRechargeLimit.
     */
    public final Map params;

    public RechargeLimitObserver(RechargePresenter rechargePresenter, Lifecycle lifecycle, HashMap hashMap) {
        super(lifecycle);
        this.presenter = rechargePresenter;
        this.params = hashMap;
    }

    @Override // com.dalsalor.compat_component.mvp.model.entity.BaseDataModelObserver
    public final void onSuccess(@NotNull BaseDataModel<CheckRechargeLimitResult> baseDataModel) {
        // Loading stops before the null check, so it ends even when c is null.
        DialogLoader.stopLoading();
        if (this.presenter.c == null) {
            return;
        }
        // 1001 is tested before isFail, so it reaches onLoginExpired rather than showCheckError.
        if (baseDataModel.getCode() == 1001) {
            this.presenter.c.onLoginExpired();
            return;
        }
        // A failed result, or one that is not failed but has null data, falls through to
        // showCheckError with its message.
        if (!baseDataModel.isFail() && baseDataModel.getData() != null) {
            int status = baseDataModel.getData().getStatus();
            // Status 0 means no limit applies, so the recharge goes ahead
            if (status == 0) {
                this.presenter.createOrder(this.params);
                return;
            }
            ((RechargeView) this.presenter.c).showRechargeLimit(baseDataModel.getData().getContent(), this.params);
            return;
        }
        this.presenter.c.showCheckError(baseDataModel.getMessage());
    }

    @Override // com.dalsalor.compat_component.mvp.model.entity.BaseDataModelObserver
    public final void onError(int code, @NotNull String message) {
        DialogLoader.stopLoading();
        if (this.presenter.c == null) {
            return;
        }
        ((RechargeView) this.presenter.c).showCheckError(message);
    }
}
