package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.SellAccountResult;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.jess.arms.mvp.IModel;

import reactive.ResponseStream;

public interface UploadModel2 extends IModel {

    ResponseStream requestUploadStatus(HashMap map);

    ResponseStream requestUploadInfo(HashMap map);

    /**
     * uploadFile takes a whole MultipartBody and returns a raw stream; sellAccount alone has a
     * typed result.
     */
    ResponseStream uploadFile(MultipartBody multipartBody);

    ResponseStream<SellAccountResult> sellAccount(RequestBody body);

    ResponseStream requestUploadList(HashMap map);

    ResponseStream requestUploadCancel(HashMap map);

    ResponseStream requestUploadResult(HashMap map);
}
