package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.CommentListResult;
import com.dalsalor.compat_component.mvp.model.entity.GetRebateAccountResult;
import com.dalsalor.compat_component.mvp.model.entity.InfoTopicPraiseResult;
import com.dalsalor.compat_component.mvp.model.entity.UploadResult;
import com.dalsalor.compat_component.mvp.model.entity.XjhuiSubjectResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Model contract of InfoTopicPresenter: the requests InfoTopicModel makes.
 */
public interface InfoTopicContract extends IModel {

    Observable<InfoTopicPraiseResult> praise2(HashMap map);

    Observable<BaseResult> orderGame3(HashMap map);

    Observable<UploadResult> uploadFile(MultipartBody part);

    Observable<GetRebateAccountResult> getRebateAccount(HashMap map);

    Observable<BaseResult> publishComment2(RequestBody requestBody);

    Observable<BaseIntResult> getAttentionStatus3(HashMap map);

    Observable<CommentListResult> getTopicComment2(HashMap map);

    Observable<XjhuiSubjectResult> getXjhuiSubject3(HashMap map);

    /** The name some callers use for {@link #getXjhuiSubject3}. */
    default Observable<XjhuiSubjectResult> getBankCodeList(HashMap map) {
        return getXjhuiSubject3(map);
    }

    /** The name some callers use for {@link #getTopicComment2}. */
    default Observable<CommentListResult> getBankDetail(HashMap map) {
        return getTopicComment2(map);
    }

    /** The name some callers use for {@link #orderGame3}. */
    default Observable<BaseResult> orderGame(HashMap map) {
        return orderGame3(map);
    }

    /** The name some callers use for {@link #praise2}. */
    default Observable<InfoTopicPraiseResult> praiseTopic(HashMap map) {
        return praise2(map);
    }

    /** The name some callers use for {@link #publishComment2}. */
    default Observable<BaseResult> publishComment(RequestBody requestBody) {
        return publishComment2(requestBody);
    }

    /** The name some callers use for {@link #getAttentionStatus3}. */
    default Observable<BaseIntResult> refreshGame(HashMap map) {
        return getAttentionStatus3(map);
    }

    /** The name some callers use for {@link #uploadFile}. */
    default Observable<UploadResult> uploadImage(MultipartBody part) {
        return uploadFile(part);
    }
}
