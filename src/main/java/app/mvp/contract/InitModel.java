package app.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.AppInitResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.buff.mvp.model.entity.InitMyGameResult;
import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import okhttp3.RequestBody;

import io.reactivex.Observable;

/**
 * Init model contract. Guest id and my-games are typed; the other queries are raw.
 */
public interface InitModel extends IModel {
    /**
     * Typed result wrapped in BaseDataModel. The body is sent as built.
     */
    Observable<BaseDataModel<AppInitResult>> initGuestId(RequestBody body);

    Observable queryInitConfig(HashMap map);

    Observable queryInitData(HashMap map);

    /**
     * Takes a RequestBody rather than a map, unlike the other queries.
     */
    Observable<InitMyGameResult> queryMyGames(RequestBody body);

    Observable queryInitNotice(HashMap map);

    Observable queryInitVersion(HashMap map);
}
