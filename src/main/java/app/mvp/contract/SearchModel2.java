package app.mvp.contract;

import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import sc.l_2;

/**
 * Single raw search query.
 */
public interface SearchModel2 extends IModel {
    l_2 querySearch(HashMap map);
}
