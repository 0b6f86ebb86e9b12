package app.mvp.contract;

import com.jess.arms.mvp.IModel;

import java.util.HashMap;
import io.reactivex.Observable;

/**
 * Model for fetching account records from a raw parameter map.
 */
public interface AccountRecordModel2 extends IModel {
    Observable fetchRecords(HashMap params);
}
