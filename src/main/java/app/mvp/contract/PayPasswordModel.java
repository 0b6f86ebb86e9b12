package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.IModel;

import okhttp3.RequestBody;

import io.reactivex.Observable;

/**
 * Single call. The new password data goes as a prebuilt RequestBody.
 */
public interface PayPasswordModel extends IModel {
    Observable<BaseResult> updatePayPsw(RequestBody body);
}
