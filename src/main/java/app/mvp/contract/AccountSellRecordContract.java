/*
 * Declares the two requests behind an account sell-record screen: a status query built from map
 * parameters, and a status change sent as a request body.
 */
package app.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.AccountSellRecordResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;
import okhttp3.RequestBody;

public interface AccountSellRecordContract extends IModel {

    Observable<AccountSellRecordResult> fetchStatus(HashMap hashMap);

    Observable<BaseResult> modifyStatus(RequestBody requestBody);
}
