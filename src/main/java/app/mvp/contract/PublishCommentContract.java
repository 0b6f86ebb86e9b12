package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.PublishCommentResult;
import com.dalsalor.compat_component.mvp.model.entity.UploadResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Model for feedback submission, listing and file upload.
 */
public interface PublishCommentContract extends IModel {

    Observable<UploadResult> uploadFileMulti(MultipartBody multipartBody);

    Observable<BaseResult> publishComment(RequestBody requestBody);

    Observable<PublishCommentResult> getPublishComment(HashMap map);

    /** The name some callers use for {@link #getPublishComment}. */
    default Observable<PublishCommentResult> getFeedbackList(HashMap map) {
        return getPublishComment(map);
    }

    /** The name some callers use for {@link #publishComment}. */
    default Observable<BaseResult> submitFeedback2(RequestBody requestBody) {
        return publishComment(requestBody);
    }

    /** The name some callers use for {@link #uploadFileMulti}. */
    default Observable<UploadResult> uploadImages(MultipartBody multipartBody) {
        return uploadFileMulti(multipartBody);
    }
}
