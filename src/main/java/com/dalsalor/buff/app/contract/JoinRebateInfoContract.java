package com.dalsalor.buff.app.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.buff.mvp.model.entity.BaseDataModelObserver;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.JoinRebateInfoResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;
import okhttp3.RequestBody;

/**
 * Model contract of JoinRebateInfoPresenter: the requests its model implements; the presenter's
 * other names for them delegate.
 */
public interface JoinRebateInfoContract extends IModel {
    Observable<BaseResult> attentionGame(Map<String, Object> map);
    Observable<BaseResult> cancelAttention(Map<String, Object> map);
    Observable<BaseResult> selectPrize(RequestBody requestBody);
    Observable<BaseIntResult> getAttentionStatus(Map<String, Object> map);
    Observable<BaseResult> checkAgain(Map<String, Object> map);
    void copiedWelfareGiftCode(RequestBody body, BaseDataModelObserver<BaseDataModel<Object>> observer);
    Observable<BaseResult> checkRecharge(Map<String, Object> map);
    Observable<JoinRebateInfoResult> getJoinRebateDetail(Map<String, Object> map);

    default Observable<JoinRebateInfoResult> getJoinRebateInfo(Map<String, Object> map) {
        return getJoinRebateDetail(map);
    }

    default void submitReceiveList(RequestBody body, BaseDataModelObserver<BaseDataModel<Object>> observer) {
        copiedWelfareGiftCode(body, observer);
    }
}
