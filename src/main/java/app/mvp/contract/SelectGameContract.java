package app.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.SelectGameListResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;

/**
 * Model contract of SelectGamePresenter: the requests SelectGameModel makes.
 */
public interface SelectGameContract extends IModel {

    Observable<SelectGameListResult> getSelectGameList(HashMap hashMap);

    Observable<SelectGameListResult> getSelectHotGameList(HashMap hashMap);

    /** The name some callers use for {@link #getSelectGameList}. */
    default Observable<SelectGameListResult> requestPropDetail(HashMap hashMap) {
        return getSelectGameList(hashMap);
    }

    /** The name some callers use for {@link #getSelectHotGameList}. */
    default Observable<SelectGameListResult> requestPropList(HashMap hashMap) {
        return getSelectHotGameList(hashMap);
    }
}
