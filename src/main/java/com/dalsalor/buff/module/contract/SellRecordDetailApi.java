package com.dalsalor.buff.module.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.SellRecordDetailResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;
import okhttp3.RequestBody;

/**
 * Model contract of SellRecordDetailPresenter: the requests its model implements; the presenter's
 * other names for them delegate.
 */
public interface SellRecordDetailApi extends IModel {
    Observable<SellRecordDetailResult> getSellRecordDetail2(Map<String, Object> map);
    Observable<BaseResult> modifyPrice(RequestBody body);
    Observable<BaseResult> modifyStatus(RequestBody body);

    default Observable<SellRecordDetailResult> getSellRecordDetail(Map<String, Object> map) {
        return getSellRecordDetail2(map);
    }
}
