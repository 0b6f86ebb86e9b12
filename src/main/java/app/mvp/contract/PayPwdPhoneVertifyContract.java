package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;

/**
 * Model contract of PayPwdPhoneVertifyPresenter: the requests PayPwdPhoneVertifyModel makes.
 */
public interface PayPwdPhoneVertifyContract extends IModel {

    Observable<BaseResult> getCode(HashMap map);

    Observable<BaseResult> codeNext(HashMap map);

    /** The name some callers use for {@link #codeNext}. */
    default Observable<BaseResult> checkVerifyCode(HashMap map) {
        return codeNext(map);
    }

    /** The name some callers use for {@link #getCode}. */
    default Observable<BaseResult> sendVerifyCode(HashMap map) {
        return getCode(map);
    }
}
