package app.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.UserServiceResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;

/**
 * Model contract of ServicePresenter: the requests ServiceModel makes.
 */
public interface ServiceContract extends IModel {

    Observable<UserServiceResult> getPhone(HashMap hashMap);

    /** The name some callers use for {@link #getPhone}. */
    default Observable<UserServiceResult> getUserService(HashMap hashMap) {
        return getPhone(hashMap);
    }
}
