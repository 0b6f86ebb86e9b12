package app.mvp.contract;

import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import io.reactivex.Observable;

/**
 * Single raw notice query.
 */
public interface ConfigModel extends IModel {
    Observable queryNotice(HashMap map);
}
