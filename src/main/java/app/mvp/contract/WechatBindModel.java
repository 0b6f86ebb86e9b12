package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.BindWechatRsult;
import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Mixes multipart upload, raw HashMap queries and RequestBody calls.
 */
public interface WechatBindModel extends IModel {


    sc.l_2 uploadWechatFile(MultipartBody multipartBody);

    sc.l_2 requestWechatA(HashMap wparams);

    sc.l_2 requestWechatB(HashMap wparams);

    sc.l_2 requestWechatC(HashMap wparams);


    sc.l_2<BaseResult> loginOut(RequestBody requestBody);

    sc.l_2<BaseResult> requestWechatBaseA(RequestBody requestBody);

    /**
     * Binding returns BindWechatRsult. Cancel and logout return only BaseResult.
     */
    sc.l_2<BindWechatRsult> wechatBind(RequestBody requestBody);


    sc.l_2<BaseResult> wechatCancelBind(RequestBody requestBody);

}
