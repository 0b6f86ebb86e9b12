package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Files go as MultipartBody. Other calls take a RequestBody or a raw HashMap.
 */
public interface UploadModel extends IModel {


    //上传文件
    sc.l_2 uploadFile(MultipartBody multipartBody);

    sc.l_2<BaseResult> requestUploadBase(RequestBody requestBody);

    sc.l_2 requestUploadParams(HashMap uparams);

}
