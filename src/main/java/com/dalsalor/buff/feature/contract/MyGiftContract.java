package com.dalsalor.buff.feature.contract;

import com.dalsalor.buff.mvp.model.entity.MyGiftListResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of MyGiftPresenter: the requests its model implements; the presenter's other names
 * for them delegate.
 */
public interface MyGiftContract extends IModel {
    Observable<MyGiftListResult> getMyGift(Map<String, Object> map);

    default Observable<MyGiftListResult> getMyGiftList(Map<String, Object> map) {
        return getMyGift(map);
    }
}
