package app.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.AppInitResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.buff.mvp.model.entity.InitMyGameResult;
import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import okhttp3.RequestBody;

import sc.l_2;

/**
 * Init model contract. Guest id and my-games are typed; the other queries are raw.
 */
public interface InitModel extends IModel {
    /**
     * Typed result wrapped in BaseDataModel. The body is sent as built.
     */
    l_2<BaseDataModel<AppInitResult>> initGuestId(RequestBody body);

    l_2 queryInitConfig(HashMap map);

    l_2 queryInitData(HashMap map);

    /**
     * Takes a RequestBody rather than a map, unlike the other queries.
     */
    l_2<InitMyGameResult> queryMyGames(RequestBody body);

    l_2 queryInitNotice(HashMap map);

    l_2 queryInitVersion(HashMap map);
}
