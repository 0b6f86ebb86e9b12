package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.GetRebateAccountResult;
import com.dalsalor.compat_component.mvp.model.entity.XjhuiSubjectResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;

/**
 * Model contract of GameCollectionTopicPresenter: the requests GameCollectionTopicModel makes.
 */
public interface GameCollectionTopicContract extends IModel {

    Observable<BaseResult> orderGame2(HashMap map);

    Observable<GetRebateAccountResult> getRebateAccount(HashMap map);

    Observable<BaseIntResult> getAttentionStatus2(HashMap map);

    Observable<XjhuiSubjectResult> getXjhuiSubject2(HashMap map);

    /** The name some callers use for {@link #orderGame2}. */
    default Observable<BaseResult> getClassifyGameList(HashMap map) {
        return orderGame2(map);
    }

    /** The name some callers use for {@link #getAttentionStatus2}. */
    default Observable<BaseIntResult> reloadClassifyGame(HashMap map) {
        return getAttentionStatus2(map);
    }

    /** The name some callers use for {@link #getXjhuiSubject2}. */
    default Observable<XjhuiSubjectResult> requestGameListD(HashMap map) {
        return getXjhuiSubject2(map);
    }
}
