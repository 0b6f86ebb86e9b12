package app.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.NewGameOpenServiceResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;

/**
 * Model contract of GameInfoOpenServicePresenter: the requests GameInfoOpenServiceModel makes.
 */
public interface GameInfoOpenServiceContract extends IModel {

    Observable<NewGameOpenServiceResult> selectOpenServerByGameId2(HashMap map);

    /** The name some callers use for {@link #selectOpenServerByGameId2}. */
    default Observable<NewGameOpenServiceResult> getOpenServiceList(HashMap map) {
        return selectOpenServerByGameId2(map);
    }
}
