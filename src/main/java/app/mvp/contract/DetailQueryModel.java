package app.mvp.contract;

import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import io.reactivex.Observable;

/**
 * Single raw query keyed by map entries. Callers cast the emitted value themselves.
 */
public interface DetailQueryModel extends IModel {
    Observable queryDetail(HashMap map);
}
