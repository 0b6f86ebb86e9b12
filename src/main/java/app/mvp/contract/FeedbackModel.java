package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import io.reactivex.Observable;

/**
 * Model for feedback submission, listing and file upload.
 */
public interface FeedbackModel extends IModel {
    Observable<BaseResult> submitFeedback(RequestBody body);

    Observable getFeedbackList(HashMap params);

    /**
     * Takes a MultipartBody, so the caller assembles the file parts.
     */
    Observable uploadFile(MultipartBody body);
}
