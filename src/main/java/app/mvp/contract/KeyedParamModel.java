package app.mvp.contract;

import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import sc.l_2;

/**
 * The key is passed apart from the map, so it is not one of the map entries.
 */
public interface KeyedParamModel extends IModel {
    l_2 queryByKey(String key, HashMap map);
}
