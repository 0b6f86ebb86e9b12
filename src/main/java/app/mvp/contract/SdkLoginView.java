/*
 * Three callbacks, no defaults; onSdkReady carries no data, unlike showSdkToken, which receives
 * the token result.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.GetGameSdkTokenResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of SdkLoginPresenter.
 */
public interface SdkLoginView extends IView {

    void showSdkToken(GetGameSdkTokenResult result);

    void showToast(String text);

    void onSdkReady();
}
