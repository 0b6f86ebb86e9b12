package com.dalsalor.buff.core.contract;

import com.dalsalor.compat_component.mvp.model.entity.GameGetGiftResult;
import com.dalsalor.compat_component.mvp.model.entity.GameSubAccountListResult;
import com.dalsalor.compat_component.mvp.model.entity.GiftDetailResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;
import okhttp3.RequestBody;

/**
 * Model contract of GetGiftDetailPresenter: the requests its model implements; the presenter's
 * other names for them delegate.
 */
public interface GetGiftDetailContractModel extends IModel {
    Observable<GiftDetailResult> getGiftDetail(Map<String,Object> objectMap);
    Observable<GameSubAccountListResult> getSubAccountList(Map<String,Object> objectMap);
    Observable<GameGetGiftResult> getGift(RequestBody body);
}
