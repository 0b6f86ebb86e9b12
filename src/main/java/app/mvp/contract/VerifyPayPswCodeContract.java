package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;

/**
 * Model contract of VerifyPayPswCodePresenter: the requests VerifyPayPswCodeModel makes.
 */
public interface VerifyPayPswCodeContract extends IModel {

    Observable<BaseResult> getCode2(HashMap map);

    Observable<BaseResult> verifyCode2(HashMap map);

    Observable<BaseResult> getVoiceCode2(HashMap map);

    /** The name some callers use for {@link #verifyCode2}. */
    default Observable<BaseResult> confirmVerifyCode(HashMap map) {
        return verifyCode2(map);
    }

    /** The name some callers use for {@link #getCode2}. */
    default Observable<BaseResult> getVerifyCode(HashMap map) {
        return getCode2(map);
    }

    /** The name some callers use for {@link #getCode2}. */
    default Observable<BaseResult> sendVerifyCode(HashMap map) {
        return getCode2(map);
    }
}
