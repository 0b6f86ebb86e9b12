/*
 * Declares one request, wechatBind, that posts a request body and emits the bind result.
 */
package app.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.BindWechatRsult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import okhttp3.RequestBody;

public interface WebContract extends IModel {

    Observable<BindWechatRsult> wechatBind(RequestBody body);
}
