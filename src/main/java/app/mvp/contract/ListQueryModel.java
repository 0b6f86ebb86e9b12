package app.mvp.contract;

import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import io.reactivex.Observable;

/**
 * Single raw query. The map contents and the emitted type are unchecked at compile time.
 */
public interface ListQueryModel extends IModel {
    Observable queryList(HashMap map);
}
