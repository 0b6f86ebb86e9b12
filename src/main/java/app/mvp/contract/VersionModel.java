package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.VersionResult;
import com.jess.arms.mvp.IModel;

import okhttp3.RequestBody;
import io.reactivex.Observable;

/**
 * The only call here, and it returns a typed VersionResult.
 */
public interface VersionModel extends IModel {
    Observable<VersionResult> updateversion(RequestBody requestBody);

}
