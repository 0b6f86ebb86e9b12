package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.GetGameSdkTokenResult;
import com.jess.arms.mvp.IView;

public interface GameSdkTokenView extends IView {

    void showSdkToken(GetGameSdkTokenResult sdkTokenResult);

    /**
     * Carries no data; the token itself arrives only through showSdkToken.
     */
    void onSdkReady();

    void showToast(String msg);
}
