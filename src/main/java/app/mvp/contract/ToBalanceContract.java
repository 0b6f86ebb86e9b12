package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;
import okhttp3.RequestBody;

/**
 * Model contract of ToBalancePresenter: the requests ToBalanceModel makes.
 */
public interface ToBalanceContract extends IModel {

    Observable getUserInfo(HashMap hashMap);

    Observable<BaseResult> toBalance(RequestBody requestBody);

    /** The name some callers use for {@link #getUserInfo}. */
    default Observable queryBalance(HashMap hashMap) {
        return getUserInfo(hashMap);
    }
}
