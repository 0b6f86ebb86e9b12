package app.mvp.contract;

import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import sc.l_2;

/**
 * Single raw query. The map contents and the emitted type are unchecked at compile time.
 */
public interface ListQueryModel extends IModel {
    l_2 queryList(HashMap map);
}
