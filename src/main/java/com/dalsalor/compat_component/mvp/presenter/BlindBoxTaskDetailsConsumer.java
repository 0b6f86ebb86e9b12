/*
 * Routes successful blind-box responses to the task-details view: type 0 is for the receive result
 * and any other type is for the details result. Both paths read the presenter's view field at call
 * time and do nothing when it is null. Before the details path hands the model to the view, it
 * copies the entity's single day-task icon onto each day entry, so the icon can be read from every
 * day.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.compat_component.mvp.model.entity.BlindBoxDayEntity;
import com.dalsalor.compat_component.mvp.model.entity.BlindBoxTaskDetailsEntity;

import app.mvp.contract.BlindBoxTaskDetailsView;

import java.util.List;
import io.reactivex.functions.Consumer;

public final class BlindBoxTaskDetailsConsumer implements Consumer {
    public final int type;
    public final BlindBoxTaskDetailsPresenter presenter;

    public BlindBoxTaskDetailsConsumer(BlindBoxTaskDetailsPresenter blindBoxTaskDetailsPresenter, int type) {
        this.type = type;
        this.presenter = blindBoxTaskDetailsPresenter;
    }

    @Override
    public final void accept(Object obj) {
        int type = this.type;
        BlindBoxTaskDetailsPresenter blindBoxTaskDetailsPresenter = this.presenter;
        switch (type) {
            case 0:
                BaseDataModel receiveModel = (BaseDataModel) obj;
                BlindBoxTaskDetailsView receiveView = blindBoxTaskDetailsPresenter.view;
                // A null view means the result is dropped silently.
                if (receiveView != null) {
                    receiveView.showBlindBoxReceive(receiveModel);
                    return;
                }
                return;
            default:
                BaseDataModel detailsModel = (BaseDataModel) obj;
                BlindBoxTaskDetailsView detailsView = blindBoxTaskDetailsPresenter.view;
                if (detailsView != null) {
                    // The data or its day list may be null; then the icons are skipped but the
                    // model is still shown.
                    if (detailsModel.getData() != null && ((BlindBoxTaskDetailsEntity) detailsModel.getData()).getDayList() != null) {
                        List<BlindBoxDayEntity> dayList = ((BlindBoxTaskDetailsEntity) detailsModel.getData()).getDayList();
                        // Every day gets the same icon, read again from the top-level entity on
                        // each pass; an empty list changes nothing.
                        for (int i = 0; i < dayList.size(); i++) {
                            dayList.get(i).setDayTaskPropIcon(((BlindBoxTaskDetailsEntity) detailsModel.getData()).getDayTaskPropIcon());
                        }
                    }
                    detailsView.showBlindBoxDetails(detailsModel);
                    return;
                }
                return;
        }
    }
}
