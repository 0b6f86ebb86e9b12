/*
 * Declares the requests of an arbitration application. One loads a string list from map
 * parameters, one submits the application as a request body, and one uploads images as multipart.
 * Two default methods give other names to the list and upload calls and forward to them unchanged.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.ApplyArbitrationResult;
import com.dalsalor.compat_component.mvp.model.entity.StringListResult;
import com.dalsalor.compat_component.mvp.model.entity.UploadResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface ApplyArbitrationContract extends IModel {

    Observable<StringListResult> queryArbitrationList(HashMap hashMap);

    Observable<ApplyArbitrationResult> applyArbitration(RequestBody body);

    Observable<UploadResult> uploadArbitrationImage(MultipartBody multipartBody);

    /** The name some callers use for {@link #queryArbitrationList}. */
    default Observable<StringListResult> getReasonList(HashMap hashMap) {
        // This forwards unchanged, so an implementer defines queryArbitrationList once and both
        // names use it.
        return queryArbitrationList(hashMap);
    }

    /** The name some callers use for {@link #uploadArbitrationImage}. */
    default Observable<UploadResult> uploadImages(MultipartBody multipartBody) {
        return uploadArbitrationImage(multipartBody);
    }
}
