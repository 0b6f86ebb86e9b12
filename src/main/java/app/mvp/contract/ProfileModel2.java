package app.mvp.contract;

import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import io.reactivex.Observable;

/**
 * Single raw profile query.
 */
public interface ProfileModel2 extends IModel {
    Observable queryProfile(HashMap map);
}
