/*
 * Model contract with a single request: it posts a RequestBody and returns a GetGameSdkTokenResult
 * Observable.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.GetGameSdkTokenResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import okhttp3.RequestBody;

public interface SdkLoginContract extends IModel {

    Observable<GetGameSdkTokenResult> getGameSdkToken(RequestBody requestBody);
}
