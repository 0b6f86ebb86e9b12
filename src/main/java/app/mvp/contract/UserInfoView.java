/*
 * Screen contract for the user info page. It has callbacks for WeChat bind and unbind results, the
 * latest bind, user info, an upload result and errors, plus one for hiding the loader.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.AppLatestBindResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.BindWechatRsult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.UserUploadResult;
import com.jess.arms.mvp.IView;

public interface UserInfoView extends IView {

    /**
     * Has an empty default body, so implementers need not override init.
     */
    default void init() {
    }

    void showWechatBind(BindWechatRsult rsult, String code);

    /**
     * Receives the openId and unionId along with the bind result.
     */
    void showWechatBindResult(BaseResult result, String openId, String unionId);

    void showWechatCancelResult(BaseResult result);

    void showWechatLatestBind(AppLatestBindResult result);

    void showWechatUserInfo(UserInfoResult result);

    void showUserUpload(UserUploadResult result);

    void showWechatError(String msg);

    void hideWechatLoading();

    /** The name some callers use for {@link #showWechatError}. */
    default void showError(String msg) {
        showWechatError(msg);
    }
}
