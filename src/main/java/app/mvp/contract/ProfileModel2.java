package app.mvp.contract;

import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import sc.l_2;

/**
 * Single raw profile query.
 */
public interface ProfileModel2 extends IModel {
    l_2 queryProfile(HashMap map);
}
