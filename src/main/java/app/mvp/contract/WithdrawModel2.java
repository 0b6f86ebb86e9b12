package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import okhttp3.RequestBody;
import io.reactivex.Observable;

/**
 * Model for withdrawal info and withdrawal submission.
 */
public interface WithdrawModel2 extends IModel {
    Observable getWithdrawInfo(HashMap params);

    /**
     * Submission takes a pre-serialized RequestBody, and the result is typed as BaseResult.
     */
    Observable<BaseResult> extendwithdrawal(RequestBody body);
}
