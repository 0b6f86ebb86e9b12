/*
 * Declares one request that sends a pay-password update as a request body and emits a BaseResult.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import okhttp3.RequestBody;

public interface ConfirmPayPswContract extends IModel {

    Observable<BaseResult> updatePayPsw(RequestBody saveSettingPayPswRequest);
}
