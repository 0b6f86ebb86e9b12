package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.AppLatestBindResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.BindWechatRsult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.UserUploadResult;
import com.jess.arms.mvp.IView;

/**
 * Bind, cancel and latest-bind results each have their own callback.
 */
public interface WechatBindView extends IView {

    /**
     * The event string travels with the result so the implementer can tell flows apart.
     */
    void showWechatBind(BindWechatRsult bindWechatRsult, String event);

    void showWechatUserInfo(UserInfoResult userInfoResult);

    void showUserUpload(UserUploadResult userUploadResult);

    void showWechatError(String errorInfo);

    void hideWechatLoading();

    void showWechatCancelResult(BaseResult baseResult);

    /**
     * Carries event and content strings alongside the BaseResult.
     */
    void showWechatBindResult(BaseResult baseResult, String event, String content);

    void showWechatLatestBind(AppLatestBindResult appLatestBindResult);


}
