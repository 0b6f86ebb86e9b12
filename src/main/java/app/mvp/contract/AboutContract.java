/*
 * Model contract with a single request: it posts a RequestBody and returns a VersionResult as an
 * RxJava Observable.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.VersionResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import okhttp3.RequestBody;

public interface AboutContract extends IModel {

    Observable<VersionResult> updateversion(RequestBody body);
}
