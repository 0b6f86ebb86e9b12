package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.ReplyCommentResult;
import com.dalsalor.compat_component.mvp.model.entity.UploadResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Model contract of ReplyCommentPresenter: the requests ReplyCommentModel makes.
 */
public interface ReplyCommentContract extends IModel {

    Observable<BaseResult> publishComment(RequestBody requestBody);

    Observable<UploadResult> uploadFileMulti(MultipartBody requestBody);

    Observable<ReplyCommentResult> replyMyComment(HashMap hashMap);

    /** The name some callers use for {@link #replyMyComment}. */
    default Observable<ReplyCommentResult> requestUploadParams(HashMap hashMap) {
        return replyMyComment(hashMap);
    }

    /** The name some callers use for {@link #uploadFileMulti}. */
    default Observable<UploadResult> uploadImage(MultipartBody requestBody) {
        return uploadFileMulti(requestBody);
    }
}
