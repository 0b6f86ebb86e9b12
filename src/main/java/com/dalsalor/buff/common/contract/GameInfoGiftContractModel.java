package com.dalsalor.buff.common.contract;

import com.dalsalor.compat_component.mvp.model.entity.GameGetGiftResult;
import com.dalsalor.compat_component.mvp.model.entity.GameGiftListResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * Model contract of GameInfoGiftPresenter: the requests its model implements; the presenter's other
 * names for them delegate.
 */
public interface GameInfoGiftContractModel extends IModel {
    Observable<GameGiftListResult> getGiftList(RequestBody body);
    Observable<GameGetGiftResult> getGift(RequestBody body);
}
