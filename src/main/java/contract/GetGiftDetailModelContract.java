package contract;

import com.dalsalor.compat_component.mvp.model.entity.GameGetGiftResult;
import com.dalsalor.compat_component.mvp.model.entity.GameSubAccountListResult;
import com.dalsalor.compat_component.mvp.model.entity.GiftDetailResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;
import okhttp3.RequestBody;

/**
 * Model contract of GetGiftDetailPresenter: the requests GetGiftDetailModel makes.
 */
public interface GetGiftDetailModelContract extends IModel {

    Observable<GameGetGiftResult> getGift(RequestBody body);

    Observable<GiftDetailResult> getGiftDetail(HashMap params);

    Observable<GameSubAccountListResult> getSubAccountList(HashMap params);

    /** The draw gift (type 2) asks for the sub-accounts to receive it with, by the gift id. */
    default Observable<GameSubAccountListResult> getGiftV2(HashMap params) {
        return getSubAccountList(params);
    }
}
