package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.AccountCancelResult;
import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * The request uses a raw HashMap. The confirm step takes a typed RequestBody.
 */
public interface AccountCancelModel extends IModel {
    sc.l_2 requestAccountCancel(HashMap map);

    sc.l_2<AccountCancelResult> postAccountCancelConfirm(RequestBody requestBody);
}
