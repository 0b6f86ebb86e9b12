/*
 * Model contract listing the requests behind a rebate-join screen; each returns an RxJava
 * Observable of a result entity, except copyWelfareGiftCode, which hands its result to a
 * NoOpDataModelObserver instead. Three defaults forward alias names to getJoinRebateDetail2,
 * selectPrize and changeActivityModel2.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.JoinRebateInfoResult;
import com.dalsalor.compat_component.mvp.presenter.NoOpDataModelObserver;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;
import okhttp3.RequestBody;

public interface JoinRebateInfoContract extends IModel {

    Observable<BaseResult> checkRecharge2(HashMap map);

    Observable<BaseResult> checkAgain2(HashMap map);

    Observable<BaseResult> attentionGame2(HashMap map);

    Observable<JoinRebateInfoResult> getJoinRebateDetail2(HashMap map);

    Observable<BaseIntResult> getAttentionStatus4(HashMap map);

    /**
     * Takes a RequestBody, like changeActivityModel2 and copyWelfareGiftCode; the other requests
     * take untyped HashMap parameters.
     */
    Observable<BaseResult> selectPrize(RequestBody requestBody);

    Observable<BaseResult> cancelAttention2(HashMap map);

    Observable<BaseResult> changeActivityModel2(RequestBody requestBody);

    /**
     * Returns nothing, so the caller cannot chain or subscribe; the outcome reaches only the
     * observer passed in.
     */
    void copyWelfareGiftCode(RequestBody crackRebateWelfareRequest, NoOpDataModelObserver observer);

    /** The name some callers use for {@link #getJoinRebateDetail2}. */
    default Observable<JoinRebateInfoResult> getPrizeRecord(HashMap map) {
        return getJoinRebateDetail2(map);
    }

    /** The name some callers use for {@link #selectPrize}. */
    default Observable<BaseResult> selectPrizeV3(RequestBody requestBody) {
        return selectPrize(requestBody);
    }

    /** The name some callers use for {@link #changeActivityModel2}. */
    default Observable<BaseResult> submitPrizeV2(RequestBody requestBody) {
        return changeActivityModel2(requestBody);
    }
}
