package app.mvp.contract;

import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import io.reactivex.Observable;

/**
 * Single raw search query.
 */
public interface SearchModel2 extends IModel {
    Observable querySearch(HashMap map);
}
