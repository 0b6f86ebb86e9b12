package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;
import okhttp3.RequestBody;

/**
 * Model contract of DrawingsPresenter: the requests DrawingsModel makes.
 */
public interface DrawingsContract extends IModel {

    Observable syncUserInfo(HashMap map);

    Observable<BaseResult> extendwithdrawal(RequestBody requestBody);

    /** The name some callers use for {@link #syncUserInfo}. */
    default Observable getUserInfo(HashMap map) {
        return syncUserInfo(map);
    }
}
