package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.AuthPhoneBean;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;

/**
 * Model contract of AuthBindBankPhoneActPresenter: the requests AuthBindBankPhoneActModel makes.
 */
public interface AuthBindBankPhoneActContract extends IModel {

    Observable<AuthPhoneBean> getProfileStatus(HashMap hashMap);

    /** The name some callers use for {@link #getProfileStatus}. */
    default Observable<AuthPhoneBean> bindBankCard(HashMap hashMap) {
        return getProfileStatus(hashMap);
    }
}
