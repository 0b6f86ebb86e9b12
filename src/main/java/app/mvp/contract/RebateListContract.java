package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;

/**
 * Model contract of RebateListPresenter: the requests RebateListModel makes.
 */
public interface RebateListContract extends IModel {

    Observable<BaseResult> checkRecharge(HashMap hashMap);

    Observable<BaseResult> checkAgain(HashMap hashMap);

    /** The name some callers use for {@link #checkAgain}. */
    default Observable<BaseResult> queryOrder(HashMap hashMap) {
        return checkAgain(hashMap);
    }

    /** The name some callers use for {@link #checkRecharge}. */
    default Observable<BaseResult> requestArbitrationList(HashMap hashMap) {
        return checkRecharge(hashMap);
    }
}
