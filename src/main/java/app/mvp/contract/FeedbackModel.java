package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Model for feedback submission, listing and file upload.
 */
public interface FeedbackModel extends IModel {
    sc.l_2<BaseResult> submitFeedback(RequestBody body);

    sc.l_2 getFeedbackList(HashMap params);

    /**
     * Takes a MultipartBody, so the caller assembles the file parts.
     */
    sc.l_2 uploadFile(MultipartBody body);
}
