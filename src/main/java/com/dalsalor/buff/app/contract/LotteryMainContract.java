package com.dalsalor.buff.app.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.buff.mvp.model.entity.BaseDataModelObserver;
import com.dalsalor.buff.mvp.model.entity.BoxBarrageResult;
import com.dalsalor.buff.mvp.model.entity.BoxUserInfoResult;
import com.dalsalor.buff.mvp.model.entity.LotteryBoxResult;
import com.jess.arms.mvp.IModel;
import java.util.List;
import java.util.Map;
import okhttp3.RequestBody;

/**
 * Model contract of LotteryMainPresenter: the requests its model implements; the presenter's other
 * names for them delegate.
 */
public interface LotteryMainContract extends IModel {
    void checkBoxOpen3(RequestBody body, BaseDataModelObserver<BaseDataModel<Object>> observer);
    void fetchBoxUserInfo(Map<String, Object> map, BaseDataModelObserver<BaseDataModel<BoxUserInfoResult>> observer);
    void fetchBoxBarrages(Map<String, Object> map, BaseDataModelObserver<BaseDataModel<List<BoxBarrageResult>>> observer);
    void fetchBoxList(Map<String, Object> map, BaseDataModelObserver<BaseDataModel<List<LotteryBoxResult>>> observer);

    default void getUserInfo(Map<String, Object> map, BaseDataModelObserver<BaseDataModel<BoxUserInfoResult>> observer) {
        fetchBoxUserInfo(map, observer);
    }

    default void getBoxes(Map<String, Object> map, BaseDataModelObserver<BaseDataModel<List<LotteryBoxResult>>> observer) {
        fetchBoxList(map, observer);
    }

    default void getBox(Map<String, Object> map, BaseDataModelObserver<BaseDataModel<List<BoxBarrageResult>>> observer) {
        fetchBoxBarrages(map, observer);
    }

    default void openBox(RequestBody body, BaseDataModelObserver<BaseDataModel<Object>> observer) {
        checkBoxOpen3(body, observer);
    }
}
