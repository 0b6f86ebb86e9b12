package app.mvp.contract;

import com.jess.arms.mvp.IModel;

import java.util.HashMap;
import io.reactivex.Observable;

/**
 * Model for month card detail and renewal lookups.
 */
public interface MonthCardModel extends IModel {
    Observable getMonthCardDetail(HashMap params);

    /**
     * Both methods take raw HashMaps, so parameter types are not checked at compile time.
     */
    Observable getMonthCardRenewal(HashMap params);
}
