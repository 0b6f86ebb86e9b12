package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.CommentListResult;
import com.dalsalor.compat_component.mvp.model.entity.InfoTopicPraiseResult;
import com.dalsalor.compat_component.mvp.model.entity.UploadResult;
import com.dalsalor.compat_component.mvp.model.entity.XjhuiSubjectResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Upload model contract. Only submitFeedback has a typed result.
 */
public interface SingleInfoTopicContract extends IModel {

    Observable<XjhuiSubjectResult> getXjhuiSubject(HashMap hashMap);

    Observable<InfoTopicPraiseResult> praise(HashMap hashMap);

    Observable<UploadResult> uploadFileMulti(MultipartBody requestBody);

    Observable<BaseResult> publishComment(RequestBody requestBody);

    Observable<CommentListResult> getTopicComment(HashMap hashMap);

    /** The name some callers use for {@link #getXjhuiSubject}. */
    default Observable<XjhuiSubjectResult> getSubject(HashMap hashMap) {
        return getXjhuiSubject(hashMap);
    }

    /** The name some callers use for {@link #praise}. */
    default Observable<InfoTopicPraiseResult> praiseSubject(HashMap hashMap) {
        return praise(hashMap);
    }

    /** The name some callers use for {@link #getTopicComment}. */
    default Observable<CommentListResult> queryOrderList(HashMap hashMap) {
        return getTopicComment(hashMap);
    }

    /** The name some callers use for {@link #publishComment}. */
    default Observable<BaseResult> submitComment(RequestBody requestBody) {
        return publishComment(requestBody);
    }

    /** The name some callers use for {@link #uploadFileMulti}. */
    default Observable<UploadResult> uploadImage(MultipartBody requestBody) {
        return uploadFileMulti(requestBody);
    }
}
