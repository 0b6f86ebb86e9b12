package contract;

import com.dalsalor.compat_component.mvp.model.entity.MyGiftListResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;

/**
 * Model contract of MyGiftPresenter: the requests MyGiftModel makes.
 */
public interface MyGiftModelContract extends IModel {

    Observable<MyGiftListResult> getMyGift(HashMap params);
}
