package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.PropRedNumResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;

/**
 * Model contract of PropTradeListPresenter: the requests PropTradeListModel makes.
 */
public interface PropTradeListContract extends IModel {

    Observable<PropRedNumResult> getPropRedNum(HashMap map);

    /** The name some callers use for {@link #getPropRedNum}. */
    default Observable<PropRedNumResult> requestNewsList(HashMap map) {
        return getPropRedNum(map);
    }
}
