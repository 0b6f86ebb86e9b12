package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseDataResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * Model contract of ModifyPayPswPresenter: the requests ModifyPayPswModel makes.
 */
public interface ModifyPayPswContract extends IModel {

    Observable<BaseDataResult> validatePayPsw(RequestBody body);

    /** The name some callers use for {@link #validatePayPsw}. */
    default Observable<BaseDataResult> checkPayPsw(RequestBody body) {
        return validatePayPsw(body);
    }
}
