package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.presenter.NoOpDataModelObserver;
import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import okhttp3.RequestBody;
import io.reactivex.Observable;

/**
 * Model for prize lists, details, rules, records and submissions.
 */
public interface PrizeModel extends IModel {
    Observable getPrizeList(HashMap params);

    Observable getPrizeDetail(HashMap params);

    /**
     * Returns nothing, so the outcome reaches the caller only through the observer.
     */
    void submitPrizeRequest(RequestBody body, NoOpDataModelObserver observer);

    Observable getPrizeRules(HashMap params);

    Observable getPrizeRecord(HashMap params);

    Observable getPrizeStatus(HashMap params);

    /**
     * Several submission variants exist. Each takes its own pre-serialized RequestBody and returns
     * a BaseResult.
     */
    Observable<BaseResult> selectPrize(RequestBody body);

    Observable<BaseResult> selectPrizeV3(RequestBody body);

    Observable getPrizeHistory(HashMap params);

    Observable<BaseResult> submitPrizeV2(RequestBody body);
}
