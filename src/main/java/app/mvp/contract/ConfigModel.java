package app.mvp.contract;

import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import sc.l_2;

/**
 * Single raw notice query.
 */
public interface ConfigModel extends IModel {
    l_2 queryNotice(HashMap map);
}
