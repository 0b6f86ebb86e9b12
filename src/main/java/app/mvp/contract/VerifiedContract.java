package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;

/**
 * Model contract of VerifiedPresenter: the requests VerifiedModel makes.
 */
public interface VerifiedContract extends IModel {

    Observable<BaseResult> verifiedName2(HashMap map);

    /** The name some callers use for {@link #verifiedName2}. */
    default Observable<BaseResult> verified(HashMap map) {
        return verifiedName2(map);
    }
}
