package app.mvp.contract;

import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import sc.l_2;

/**
 * Single raw status query. Neither the map nor the result is typed.
 */
public interface StatusQueryModel extends IModel {
    l_2 queryStatus(HashMap map);
}
