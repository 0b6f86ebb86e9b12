/*
 * An Rx consumer that passes a gift detail to a MyGiftDetailPresenter's view when type is 5 and
 * drops it for any other type.
 */
package com.dalsalor.common_component.utils.permission;

import com.dalsalor.buff.mvp.model.entity.MyGiftDetail;
import com.dalsalor.compat_component.mvp.presenter.MyGiftDetailPresenter;

import io.reactivex.functions.Consumer;

/**
 * Receives a claimed gift's detail (type 5: MyGiftDetailPresenter) and hands it to the
 * presenter's view.
 */
public final class GiftDetailSubscriber implements Consumer<MyGiftDetail> {
    public final int type;
    public final Object target;

    public GiftDetailSubscriber(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void accept(MyGiftDetail result) {
        // target is cast only here, so with type 5 it must be a MyGiftDetailPresenter.
        if (type == 5) {
            ((MyGiftDetailPresenter) target).view.showGiftDetail(result);
        }
    }
}
