package com.dalsalor.buff.app.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.buff.mvp.model.entity.BaseDataModelObserver;
import com.dalsalor.buff.mvp.model.entity.BoxOpenResult;
import com.jess.arms.mvp.IModel;
import okhttp3.RequestBody;

/**
 * Model contract of LotteryDrawPresenter: the requests its model implements; the presenter's other
 * names for them delegate.
 */
public interface LotteryDrawContract extends IModel {
    void checkBoxOpen2(RequestBody body, BaseDataModelObserver<BaseDataModel<Object>> observer);
    void fetchBoxOpenResult(RequestBody data, BaseDataModelObserver<BaseDataModel<BoxOpenResult>> observer);

    default void drawLottery(RequestBody body, BaseDataModelObserver<BaseDataModel<Object>> observer) {
        checkBoxOpen2(body, observer);
    }

    default void openBox(RequestBody data, BaseDataModelObserver<BaseDataModel<BoxOpenResult>> observer) {
        fetchBoxOpenResult(data, observer);
    }
}
