package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.BindWechatRsult;

import java.util.HashMap;

import okhttp3.RequestBody;

import com.jess.arms.mvp.IModel;

import reactive.ResponseStream;

public interface WechatModel extends IModel {

    /**
     * Queries take a raw HashMap; bind and cancel-bind take a prebuilt RequestBody and return
     * typed results.
     */
    ResponseStream requestWechatInfo(HashMap map);

    ResponseStream requestWechatStatus(HashMap map);

    ResponseStream<BindWechatRsult> wechatBind(RequestBody body);

    ResponseStream<BaseResult> wechatCancelBind(RequestBody body);

}
