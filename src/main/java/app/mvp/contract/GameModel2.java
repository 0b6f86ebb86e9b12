package app.mvp.contract;

import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import sc.l_2;

/**
 * Every game query is raw. Callers must know the emitted type of each.
 */
public interface GameModel2 extends IModel {
    l_2 queryGameList(HashMap map);

    l_2 queryGameDetail(HashMap map);

    l_2 queryGameTags(HashMap map);

    l_2 queryGameServers(HashMap map);

    l_2 queryGameGifts(HashMap map);

    l_2 queryGameRank(HashMap map);
}
