package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.FanUserListResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;

/**
 * Model contract of AccBindFanPresenter: the requests AccBindFanModel makes.
 */
public interface AccBindFanContract extends IModel {

    Observable<FanUserListResult> requestOrderA(HashMap hashMap);

    Observable<BaseResult> requestOrderB(HashMap hashMap);

    Observable<FanUserListResult> requestOrderC(HashMap hashMap);

    Observable requestOrderD(HashMap hashMap);

    /** The name some callers use for {@link #requestOrderC}. */
    default Observable<FanUserListResult> getFanUserList(HashMap hashMap) {
        return requestOrderC(hashMap);
    }

    /** The name some callers use for {@link #requestOrderB}. */
    default Observable<BaseResult> requestBindFan(HashMap hashMap) {
        return requestOrderB(hashMap);
    }
}
