package app.mvp.contract;

import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import io.reactivex.Observable;

/**
 * Every game query is raw. Callers must know the emitted type of each.
 */
public interface GameModel2 extends IModel {
    Observable queryGameList(HashMap map);

    Observable queryGameDetail(HashMap map);

    Observable queryGameTags(HashMap map);

    Observable queryGameServers(HashMap map);

    Observable queryGameGifts(HashMap map);

    Observable queryGameRank(HashMap map);
}
