package com.dalsalor.buff.feature.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.GameGetGiftResult;
import com.dalsalor.buff.mvp.model.entity.MyGameResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;
import okhttp3.RequestBody;

/**
 * Model contract of MyGameRechargePresenter: the requests its model implements; the presenter's
 * other names for them delegate.
 */
public interface MyGameRechargeContract extends IModel {
    Observable<MyGameResult> getMyGame(Map<String, Object> map);
    Observable<BaseResult> deleteMyGame(RequestBody requestBody);
    Observable<GameGetGiftResult> getGift(RequestBody requestBody);

    default Observable<BaseResult> orderPay(RequestBody requestBody) {
        return deleteMyGame(requestBody);
    }
}
