package app.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.GameOpenServerResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;

/**
 * Model contract of GameOpenServerFragmentPresenter: the requests GameOpenServerFragmentModel makes.
 */
public interface GameOpenServerFragmentContract extends IModel {

    Observable<GameOpenServerResult> getGameOpenServer2(HashMap map);

    /** The name some callers use for {@link #getGameOpenServer2}. */
    default Observable<GameOpenServerResult> queryDetail(HashMap map) {
        return getGameOpenServer2(map);
    }
}
