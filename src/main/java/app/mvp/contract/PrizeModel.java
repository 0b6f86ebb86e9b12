package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.presenter.NoOpDataModelObserver;
import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * Model for prize lists, details, rules, records and submissions.
 */
public interface PrizeModel extends IModel {
    sc.l_2 getPrizeList(HashMap params);

    sc.l_2 getPrizeDetail(HashMap params);

    /**
     * Returns nothing, so the outcome reaches the caller only through the observer.
     */
    void submitPrizeRequest(RequestBody body, NoOpDataModelObserver observer);

    sc.l_2 getPrizeRules(HashMap params);

    sc.l_2 getPrizeRecord(HashMap params);

    sc.l_2 getPrizeStatus(HashMap params);

    /**
     * Several submission variants exist. Each takes its own pre-serialized RequestBody and returns
     * a BaseResult.
     */
    sc.l_2<BaseResult> selectPrize(RequestBody body);

    sc.l_2<BaseResult> selectPrizeV3(RequestBody body);

    sc.l_2 getPrizeHistory(HashMap params);

    sc.l_2<BaseResult> submitPrizeV2(RequestBody body);
}
