/*
 * Declares the blind-box task detail requests: the task details, the user's info, receiving a task
 * and the pay amount. Each result comes wrapped in BaseDataModel. Three default aliases give
 * shorter names, and each forwards its argument unchanged to the matching request ending in 2.
 * getUserInfo has no alias.
 */
package com.dalsalor.buff.module.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.buff.mvp.model.entity.BlindBoxPayMoneyEntity;
import com.dalsalor.buff.mvp.model.entity.BlindBoxTaskDetailsEntity;
import com.dalsalor.buff.mvp.model.entity.BlindBoxTaskReceiveEntity;
import com.dalsalor.buff.mvp.model.entity.BlindBoxUserInfo;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;
import okhttp3.RequestBody;

/**
 * Model contract of BlindBoxTaskDetailsPresenter: the requests its model implements; the
 * presenter's other names for them delegate.
 */
public interface BlindBoxTaskDetailsContract extends IModel {
    Observable<BaseDataModel<BlindBoxTaskDetailsEntity>> getBlindBoxTaskDetail2(Map<String, Object> params);
    Observable<BaseDataModel<BlindBoxUserInfo>> getUserInfo(Map<String, Object> params);
    /**
     * Receiving a task is the only request here that sends a RequestBody; the others use a
     * parameter map.
     */
    Observable<BaseDataModel<BlindBoxTaskReceiveEntity>> getBlindBoxTaskReceive2(RequestBody body);
    Observable<BaseDataModel<BlindBoxPayMoneyEntity>> getBlindBoxPayMoney2(Map<String, Object> params);

    /**
     * getTaskDetails, receiveTask and getPayMoney only delegate, so changing the request means
     * changing the method ending in 2.
     */
    default Observable<BaseDataModel<BlindBoxTaskDetailsEntity>> getTaskDetails(Map<String, Object> params) {
        return getBlindBoxTaskDetail2(params);
    }

    default Observable<BaseDataModel<BlindBoxTaskReceiveEntity>> receiveTask(RequestBody body) {
        return getBlindBoxTaskReceive2(body);
    }

    default Observable<BaseDataModel<BlindBoxPayMoneyEntity>> getPayMoney(Map<String, Object> params) {
        return getBlindBoxPayMoney2(params);
    }
}
