/*
 * Lists the four callbacks the blind-box task detail screen implements, one for each model
 * request. Each callback receives the full BaseDataModel wrapper.
 */
package com.dalsalor.buff.module.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.buff.mvp.model.entity.BlindBoxPayMoneyEntity;
import com.dalsalor.buff.mvp.model.entity.BlindBoxTaskDetailsEntity;
import com.dalsalor.buff.mvp.model.entity.BlindBoxTaskReceiveEntity;
import com.dalsalor.buff.mvp.model.entity.BlindBoxUserInfo;
import com.jess.arms.mvp.IView;

/**
 * View contract of BlindBoxTaskDetailsPresenter: what its screen implements; the presenter's other
 * names for those methods delegate.
 */
public interface BlindBoxTaskDetailsView extends IView {
    /**
     * The screen gets the wrapper rather than the bare entity, so it reads the entity out of
     * BaseDataModel itself.
     */
    void showTaskDetails(BaseDataModel<BlindBoxTaskDetailsEntity> baseDataModel);
    void showTaskReceive(BaseDataModel<BlindBoxTaskReceiveEntity> baseDataModel);
    void showUserInfo(BaseDataModel<BlindBoxUserInfo> baseDataModel);
    void showPayMoney(BaseDataModel<BlindBoxPayMoneyEntity> baseDataModel);
}
