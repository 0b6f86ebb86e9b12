/*
 * Declares the account-security requests: query-map calls for WeChat info and status, plus bind
 * and unbind sent as prebuilt request bodies.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.BindWechatRsult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;
import okhttp3.RequestBody;

/**
 * Model contract of AccountSecurityPresenter: the requests AccountSecurityModel makes.
 */
public interface AccountSecurityContract extends IModel {

    Observable<BaseResult> requestWechatInfo(HashMap hashMap);

    Observable<BindWechatRsult> wechatBind(RequestBody body);

    Observable<BaseResult> wechatCancelBind(RequestBody body);

    /**
     * Returns a raw Observable, so callers get no typed element.
     */
    Observable requestWechatStatus(HashMap hashMap);
}
