package app.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.AppInitResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.buff.mvp.model.entity.InitMyGameResult;
import com.dalsalor.compat_component.mvp.model.entity.BlockListResult;
import com.dalsalor.compat_component.mvp.model.entity.MainNewsPopupResult;
import com.dalsalor.buff.mvp.model.entity.RecomTopResult;
import com.dalsalor.buff.mvp.model.entity.RecommendListResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;
import okhttp3.RequestBody;

/**
 * Model contract of SplashPresenter: the requests SplashModel makes.
 */
public interface SplashContract extends IModel {

    Observable<BlockListResult> getBlockList(HashMap hashMap);

    Observable<MainNewsPopupResult> getOpenScreenNews(HashMap hashMap);

    Observable<InitMyGameResult> initMyGame(RequestBody requestBody);

    Observable<RecomTopResult> getRecomTop(HashMap hashMap);

    Observable<RecommendListResult> getRecomCard(HashMap hashMap);

    Observable<BaseDataModel<AppInitResult>> initGuestId(RequestBody requestBody);

    /** The name some callers use for {@link #getRecomCard}. */
    default Observable<RecommendListResult> getRecommendList(HashMap hashMap) {
        return getRecomCard(hashMap);
    }

    /** The name some callers use for {@link #initMyGame}. */
    default Observable<InitMyGameResult> initMyGames(RequestBody requestBody) {
        return initMyGame(requestBody);
    }

    /** The name some callers use for {@link #getBlockList}. */
    default Observable<BlockListResult> initVersion(HashMap hashMap) {
        return getBlockList(hashMap);
    }
}
