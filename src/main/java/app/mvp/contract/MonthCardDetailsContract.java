package app.mvp.contract;

import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;

/**
 * The key is passed apart from the map, so it is not one of the map entries.
 */
public interface MonthCardDetailsContract extends IModel {

    Observable getMonthRecordDetail(String str, HashMap map);

    /** The name some callers use for {@link #getMonthRecordDetail}. */
    default Observable queryByKey(String str, HashMap map) {
        return getMonthRecordDetail(str, map);
    }
}
