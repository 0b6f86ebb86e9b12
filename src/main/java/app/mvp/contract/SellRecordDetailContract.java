package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.SellRecordDetailResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;
import okhttp3.RequestBody;

/**
 * Model contract of SellRecordDetailPresenter: the requests SellRecordDetailModel makes.
 */
public interface SellRecordDetailContract extends IModel {

    Observable<SellRecordDetailResult> getSellRecordDetail(HashMap hashMap);

    Observable<BaseResult> modifyPrice(RequestBody requestBody);

    Observable<BaseResult> modifyStatus(RequestBody requestBody);

    /** The name some callers use for {@link #getSellRecordDetail}. */
    default Observable<SellRecordDetailResult> requestPriceList(HashMap hashMap) {
        return getSellRecordDetail(hashMap);
    }
}
