package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import sc.l_2;

/**
 * Upload model contract. Only submitFeedback has a typed result.
 */
public interface UploadModel3 extends IModel {
    /**
     * The body is sent as built. This interface adds no fields to it.
     */
    l_2<BaseResult> submitFeedback(RequestBody body);

    l_2 queryOrderList(HashMap map);

    l_2 queryOrderDetail(HashMap map);

    l_2 queryToken(HashMap map);

    /**
     * Takes a MultipartBody, so file parts must already be assembled by the caller.
     */
    l_2 uploadFile(MultipartBody body);
}
