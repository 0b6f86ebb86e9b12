/*
 * Declares the two gift requests; each takes a prepared request body and returns an RxJava
 * Observable of the parsed result.
 */
package contract;

import com.dalsalor.compat_component.mvp.model.entity.GameGetGiftResult;
import com.dalsalor.compat_component.mvp.model.entity.GameGiftListResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * Model contract of GameInfoGiftPresenter: the requests GameInfoGiftModel makes.
 */
public interface GameInfoGiftModelContract extends IModel {

    Observable<GameGetGiftResult> getGift(RequestBody body);

    Observable<GameGiftListResult> getGiftList(RequestBody body);
}
