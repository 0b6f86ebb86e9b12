/*
 * Turns a stream error into a failed model for the blind-box task-details view, so failures arrive
 * through the same view callbacks as successes. Type 0 feeds the receive callback and any other
 * type feeds the details callback. Both build a fresh model with code -1 and the fixed
 * network-error text, and neither uses the Throwable itself.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.compat_component.mvp.model.entity.BlindBoxTaskDetailsEntity;
import com.dalsalor.compat_component.mvp.model.entity.BlindBoxTaskReceiveEntity;

import app.mvp.contract.BlindBoxTaskDetailsView;
import io.reactivex.functions.Consumer;

public final class BlindBoxTaskDetailsErrorConsumer implements Consumer {
    public final int type;
    public final BlindBoxTaskDetailsPresenter presenter;

    public BlindBoxTaskDetailsErrorConsumer(BlindBoxTaskDetailsPresenter blindBoxTaskDetailsPresenter, int type) {
        this.type = type;
        this.presenter = blindBoxTaskDetailsPresenter;
    }

    @Override
    public final void accept(Object obj) {
        int type = this.type;
        BlindBoxTaskDetailsPresenter blindBoxTaskDetailsPresenter = this.presenter;
        switch (type) {
            case 0:
                BlindBoxTaskDetailsView receiveView = blindBoxTaskDetailsPresenter.view;
                // When the view is null, no model is built and nothing is shown.
                if (receiveView != null) {
                    BaseDataModel<BlindBoxTaskReceiveEntity> receiveModel = new BaseDataModel<>();
                    // The view gets code -1 and the fixed message only; the error's own detail is
                    // not passed on.
                    receiveModel.setCode(-1);
                    receiveModel.setMessage("网络异常");
                    receiveView.showBlindBoxReceive(receiveModel);
                    return;
                }
                return;
            default:
                BlindBoxTaskDetailsView detailsView = blindBoxTaskDetailsPresenter.view;
                if (detailsView != null) {
                    BaseDataModel<BlindBoxTaskDetailsEntity> detailsModel = new BaseDataModel<>();
                    detailsModel.setCode(-1);
                    detailsModel.setMessage("网络异常");
                    detailsView.showBlindBoxDetails(detailsModel);
                    return;
                }
                return;
        }
    }
}
