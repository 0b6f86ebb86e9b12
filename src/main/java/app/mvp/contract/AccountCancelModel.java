package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.AccountCancelResult;
import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import okhttp3.RequestBody;
import io.reactivex.Observable;

/**
 * The request uses a raw HashMap. The confirm step takes a typed RequestBody.
 */
public interface AccountCancelModel extends IModel {
    Observable requestAccountCancel(HashMap map);

    Observable<AccountCancelResult> postAccountCancelConfirm(RequestBody requestBody);
}
