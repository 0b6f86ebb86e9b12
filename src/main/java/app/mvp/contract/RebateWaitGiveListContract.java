package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.RebateListResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;

/**
 * Model contract of RebateWaitGiveListPresenter: the requests RebateWaitGiveListModel makes.
 */
public interface RebateWaitGiveListContract extends IModel {

    Observable<RebateListResult> getRebateList(HashMap hashMap);

    /** The name some callers use for {@link #getRebateList}. */
    default Observable<RebateListResult> requestFanDetail(HashMap hashMap) {
        return getRebateList(hashMap);
    }
}
