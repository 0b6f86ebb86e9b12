package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.RebateInfoResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;

/**
 * Model contract of RebateInfoPresenter: the requests RebateInfoModel makes.
 */
public interface RebateInfoContract extends IModel {

    Observable<RebateInfoResult> getRebateInfo(HashMap map);
}
