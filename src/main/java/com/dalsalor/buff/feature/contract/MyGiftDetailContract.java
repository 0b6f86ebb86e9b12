package com.dalsalor.buff.feature.contract;

import com.dalsalor.buff.mvp.model.entity.MyGiftDetail;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of MyGiftDetailPresenter: the requests its model implements; the presenter's other
 * names for them delegate.
 */
public interface MyGiftDetailContract extends IModel {
    Observable<MyGiftDetail> getUsercentralGiftDetail(Map<String, Object> map);

    default Observable<MyGiftDetail> getMyGiftDetail(Map<String, Object> map) {
        return getUsercentralGiftDetail(map);
    }
}
