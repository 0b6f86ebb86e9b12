package app.mvp.contract;

import com.jess.arms.mvp.IModel;

import java.util.HashMap;

/**
 * Model for fetching account records from a raw parameter map.
 */
public interface AccountRecordModel2 extends IModel {
    sc.l_2 fetchRecords(HashMap params);
}
