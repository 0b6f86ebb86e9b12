package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * Model contract of PayPwdModifyPresenter: the requests PayPwdModifyModel makes.
 */
public interface PayPwdModifyContract extends IModel {

    Observable<BaseResult> pwdModify(RequestBody requestBody);
}
