/*
 * Model contract with a single request: it posts a RequestBody and returns a WithdrawRecordResult
 * Observable.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.WithdrawRecordResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import okhttp3.RequestBody;

public interface WithdrawRecordModel extends IModel {

    Observable<WithdrawRecordResult> getWithdrawRecord(RequestBody body);
}
