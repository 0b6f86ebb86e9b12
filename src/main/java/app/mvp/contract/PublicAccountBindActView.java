/*
 * Binding screen callbacks: user info, public account data, an enabled flag for binding, a
 * BaseResult delivered with an openid and access token, and a BindWechatRsult delivered with a
 * ticket string.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.BindWechatRsult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.WeChartPublicRes;
import com.jess.arms.mvp.IView;

public interface PublicAccountBindActView extends IView {

    void showUserInfo(UserInfoResult userInfoResult);

    void showPublicAccount(WeChartPublicRes weChartPublicRes);

    void setBindingEnabled(boolean isChecked);

    void onBindResult(BaseResult baseResult, String openid, String accessToken);

    void showWechatBindResult(BindWechatRsult bindWechatRsult, String wxTicket);
}
