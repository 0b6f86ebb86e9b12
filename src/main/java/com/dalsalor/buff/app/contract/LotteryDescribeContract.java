package com.dalsalor.buff.app.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.buff.mvp.model.entity.BaseDataModelObserver;
import com.dalsalor.buff.mvp.model.entity.LotteryDescribeResult;
import com.jess.arms.mvp.IModel;
import java.util.Map;

/**
 * Model contract of LotteryDescribePresenter: the requests its model implements; the presenter's
 * other names for them delegate.
 */
public interface LotteryDescribeContract extends IModel {
    void loadLotteryDescribe(Map<String, Object> map, BaseDataModelObserver<BaseDataModel<LotteryDescribeResult>> observer);

    default void getLotteryDescribe(Map<String, Object> map, BaseDataModelObserver<BaseDataModel<LotteryDescribeResult>> observer) {
        loadLotteryDescribe(map, observer);
    }
}
