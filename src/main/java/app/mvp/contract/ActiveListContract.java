package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.ActiveListResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;

/**
 * Model contract of ActiveListPresenter: the requests ActiveListModel makes.
 */
public interface ActiveListContract extends IModel {

    Observable<ActiveListResult> queryNotice(HashMap hashMap);
}
