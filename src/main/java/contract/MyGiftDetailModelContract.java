package contract;

import android.util.ArrayMap;
import com.dalsalor.buff.mvp.model.entity.MyGiftDetail;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;

/**
 * Model contract of MyGiftDetailPresenter: the requests MyGiftDetailModel makes.
 */
public interface MyGiftDetailModelContract extends IModel {

    Observable<MyGiftDetail> getUsercentralGiftDetail(ArrayMap map);

    /** The name some callers use for {@link #getUsercentralGiftDetail}. */
    default Observable<MyGiftDetail> getGiftDetail(ArrayMap map) {
        return getUsercentralGiftDetail(map);
    }
}
