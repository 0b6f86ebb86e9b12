package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseDataResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;

/**
 * Model contract of ModifyPayPswPresenter: the requests ModifyPayPswModel makes.
 */
public interface ModifyPayPswContract extends IModel {

    Observable<BaseDataResult> validatePayPsw(HashMap map);

    /** The name some callers use for {@link #validatePayPsw}. */
    default Observable<BaseDataResult> checkPayPsw(HashMap map) {
        return validatePayPsw(map);
    }
}
