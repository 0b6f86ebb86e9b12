package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.AccountCancelResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;
import okhttp3.RequestBody;

/**
 * Model contract of AccountCancelPresenter: the requests AccountCancelModel makes.
 */
public interface AccountCancelModel extends IModel {

    Observable<BaseDataResult> requestAccountCancel(HashMap hashMap);

    Observable<AccountCancelResult> postAccountCancelConfirm(RequestBody body);

    /** The name some callers use for {@link #requestAccountCancel}. */
    default Observable<BaseDataResult> getVerifyCode(HashMap hashMap) {
        return requestAccountCancel(hashMap);
    }
}
