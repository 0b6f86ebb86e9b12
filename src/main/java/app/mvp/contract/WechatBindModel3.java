package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.BindWechatRsult;
import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * Model for WeChat binding. Write operations take pre-serialized OkHttp RequestBody objects.
 */
public interface WechatBindModel3 extends IModel {
    sc.l_2<BaseResult> submitPhoneBind(RequestBody body);

    sc.l_2<BaseResult> wechatCancelBind(RequestBody body);

    /**
     * The return type differs from the BaseResult used by the other bind operations.
     */
    sc.l_2<BindWechatRsult> wechatBind(RequestBody body);

    /**
     * Read operations take raw HashMap parameters.
     */
    sc.l_2 getWechatBindCode(HashMap params);

    sc.l_2 getWechatUserInfo(HashMap params);
}
