package app.mvp.contract;

import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import io.reactivex.Observable;

/**
 * The key is passed apart from the map, so it is not one of the map entries.
 */
public interface KeyedParamModel extends IModel {
    Observable queryByKey(String key, HashMap map);
}
