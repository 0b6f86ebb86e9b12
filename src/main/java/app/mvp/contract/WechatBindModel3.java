package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.BindWechatRsult;
import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import okhttp3.RequestBody;
import io.reactivex.Observable;

/**
 * Model for WeChat binding. Write operations take pre-serialized OkHttp RequestBody objects.
 */
public interface WechatBindModel3 extends IModel {
    Observable<BaseResult> submitPhoneBind(RequestBody body);

    Observable<BaseResult> wechatCancelBind(RequestBody body);

    /**
     * The return type differs from the BaseResult used by the other bind operations.
     */
    Observable<BindWechatRsult> wechatBind(RequestBody body);

    /**
     * Read operations take raw HashMap parameters.
     */
    Observable getWechatBindCode(HashMap params);

    Observable getWechatUserInfo(HashMap params);
}
