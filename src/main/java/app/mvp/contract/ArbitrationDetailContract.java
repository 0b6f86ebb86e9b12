package app.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.ArbitrationDetailResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;
import okhttp3.RequestBody;

/**
 * Model contract of ArbitrationDetailActivityPresenter: the requests ArbitrationDetailActivityModel makes.
 */
public interface ArbitrationDetailContract extends IModel {

    Observable<ArbitrationDetailResult> queryPay(HashMap hashMap);

    Observable<BaseResult> submitPay(RequestBody body);

    /** The name some callers use for {@link #submitPay}. */
    default Observable<BaseResult> cancelArbitration(RequestBody body) {
        return submitPay(body);
    }
}
