package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.BindWechatRsult;
import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import io.reactivex.Observable;

/**
 * Mixes multipart upload, raw HashMap queries and RequestBody calls.
 */
public interface WechatBindModel extends IModel {


    Observable uploadWechatFile(MultipartBody multipartBody);

    Observable requestWechatA(HashMap wparams);

    Observable requestWechatB(HashMap wparams);

    Observable requestWechatC(HashMap wparams);


    Observable<BaseResult> loginOut(RequestBody requestBody);

    Observable<BaseResult> requestWechatBaseA(RequestBody requestBody);

    /**
     * Binding returns BindWechatRsult. Cancel and logout return only BaseResult.
     */
    Observable<BindWechatRsult> wechatBind(RequestBody requestBody);


    Observable<BaseResult> wechatCancelBind(RequestBody requestBody);

}
