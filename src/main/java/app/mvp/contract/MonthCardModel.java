package app.mvp.contract;

import com.jess.arms.mvp.IModel;

import java.util.HashMap;

/**
 * Model for month card detail and renewal lookups.
 */
public interface MonthCardModel extends IModel {
    sc.l_2 getMonthCardDetail(HashMap params);

    /**
     * Both methods take raw HashMaps, so parameter types are not checked at compile time.
     */
    sc.l_2 getMonthCardRenewal(HashMap params);
}
