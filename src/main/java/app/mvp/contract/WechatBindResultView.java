/*
 * One callback that receives a bind result together with a code string.
 */
package app.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.BindWechatRsult;
import com.jess.arms.mvp.IView;

public interface WechatBindResultView extends IView {
    void showWechatBind(BindWechatRsult result, String code);
}
