package app.mvp.contract;

import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import sc.l_2;

/**
 * Single raw query keyed by map entries. Callers cast the emitted value themselves.
 */
public interface DetailQueryModel extends IModel {
    l_2 queryDetail(HashMap map);
}
