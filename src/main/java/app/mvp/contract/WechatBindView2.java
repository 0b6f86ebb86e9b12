package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.BindWechatRsult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.jess.arms.mvp.IView;

public interface WechatBindView2 extends IView {

    void showWechatBind(BindWechatRsult bindWechatRsult, String openId);

    void showBindResult(BaseResult baseResult, String code, String openId);

    /**
     * This single-argument showUserInfo differs from HomeView2's and FanUserView's, so each is its
     * own overload.
     */
    void showUserInfo(UserInfoResult userInfoResult);

    void showToast(String msg);

    void onSuccess();
}
