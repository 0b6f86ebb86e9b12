package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.GetGameSdkTokenResult;
import com.jess.arms.mvp.IModel;

import okhttp3.RequestBody;

/**
 * The single call takes a RequestBody and declares GetGameSdkTokenResult.
 */
public interface SdkTokenModel extends IModel{

    sc.l_2<GetGameSdkTokenResult> getGameSdkToken(RequestBody requestBody);
}
