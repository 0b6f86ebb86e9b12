package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.RebateListResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;

/**
 * Model contract of RebateHasGiveListPresenter: the requests RebateHasGiveListModel makes.
 */
public interface RebateHasGiveListContract extends IModel {

    Observable<RebateListResult> getRebateList(HashMap map);

    /** The name some callers use for {@link #getRebateList}. */
    default Observable<RebateListResult> requestCategory(HashMap map) {
        return getRebateList(map);
    }
}
