package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import io.reactivex.Observable;

/**
 * Files go as MultipartBody. Other calls take a RequestBody or a raw HashMap.
 */
public interface UploadModel extends IModel {


    //上传文件
    Observable uploadFile(MultipartBody multipartBody);

    Observable<BaseResult> requestUploadBase(RequestBody requestBody);

    Observable requestUploadParams(HashMap uparams);

}
