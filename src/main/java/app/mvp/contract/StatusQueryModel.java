package app.mvp.contract;

import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import io.reactivex.Observable;

/**
 * Single raw status query. Neither the map nor the result is typed.
 */
public interface StatusQueryModel extends IModel {
    Observable queryStatus(HashMap map);
}
