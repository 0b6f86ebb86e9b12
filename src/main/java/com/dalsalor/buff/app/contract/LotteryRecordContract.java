package com.dalsalor.buff.app.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.buff.mvp.model.entity.BaseDataModelObserver;
import com.dalsalor.buff.mvp.model.entity.GameFanAccountResult;
import com.dalsalor.buff.mvp.model.entity.LotteryReceiveResult;
import com.dalsalor.buff.mvp.model.entity.LotteryRecordResult;
import com.dalsalor.buff.mvp.model.entity.PageData;
import com.jess.arms.mvp.IModel;
import java.util.List;
import java.util.Map;
import okhttp3.RequestBody;

/**
 * Model contract of LotteryRecordPresenter: the requests its model implements; the presenter's
 * other names for them delegate.
 */
public interface LotteryRecordContract extends IModel {
    void receiveLotteryPrize2(RequestBody data, BaseDataModelObserver<BaseDataModel<LotteryReceiveResult>> observer);
    void fetchGameFanAccount(Map<String, Object> map, BaseDataModelObserver<BaseDataModel<List<GameFanAccountResult>>> observer);
    void fetchLotteryRecord(Map<String, Object> map, BaseDataModelObserver<BaseDataModel<PageData<LotteryRecordResult>>> observer);

    default void getLotteryRecords(Map<String, Object> map, BaseDataModelObserver<BaseDataModel<PageData<LotteryRecordResult>>> observer) {
        fetchLotteryRecord(map, observer);
    }

    default void receiveLotteryReward(RequestBody data, BaseDataModelObserver<BaseDataModel<LotteryReceiveResult>> observer) {
        receiveLotteryPrize2(data, observer);
    }

    default void getGameFanAccounts(Map<String, Object> map, BaseDataModelObserver<BaseDataModel<List<GameFanAccountResult>>> observer) {
        fetchGameFanAccount(map, observer);
    }
}
