/*
 * Model contract of a public-account binding screen: wechartpublic and syncUserInfo take HashMap
 * queries, while updatewechartpublic, wechatBind and wechatCancelBind take RequestBody payloads.
 * syncUserInfo returns a raw Observable, so its default alias getWechatUserInfo is untyped as well
 * and subscribers must cast the items.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.BindWechatRsult;
import com.dalsalor.compat_component.mvp.model.entity.WeChartPublicRes;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;
import okhttp3.RequestBody;

public interface PublicAccountBindActContract extends IModel {

    Observable<WeChartPublicRes> wechartpublic(HashMap map);

    Observable syncUserInfo(HashMap map);

    Observable<BaseResult> updatewechartpublic(RequestBody requestBody);

    Observable<BindWechatRsult> wechatBind(RequestBody requestBody);

    Observable<BaseResult> wechatCancelBind(RequestBody requestBody);

    /** The name some callers use for {@link #syncUserInfo}. */
    default Observable getWechatUserInfo(HashMap map) {
        return syncUserInfo(map);
    }
}
