package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.Observable;

/**
 * Upload model contract. Only submitFeedback has a typed result.
 */
public interface UploadModel3 extends IModel {
    /**
     * The body is sent as built. This interface adds no fields to it.
     */
    Observable<BaseResult> submitFeedback(RequestBody body);

    Observable queryOrderList(HashMap map);

    Observable queryOrderDetail(HashMap map);

    Observable queryToken(HashMap map);

    /**
     * Takes a MultipartBody, so file parts must already be assembled by the caller.
     */
    Observable uploadFile(MultipartBody body);
}
