/*
 * Declares the account-sell requests, each returning an RxJava Observable: query-map calls for the
 * trade popup check, consume count, trade explanation and fan info, a multipart file upload, and a
 * request-body sell submission. The default methods forward to those calls under other names.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.CheckRoleTradePopupResult;
import com.dalsalor.compat_component.mvp.model.entity.FanInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.GetConsumeNumResult;
import com.dalsalor.buff.mvp.model.entity.RoleTradeExplainResult;
import com.dalsalor.compat_component.mvp.model.entity.SellAccountResult;
import com.dalsalor.compat_component.mvp.model.entity.UploadResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Model contract of AccountSellPresenter: the requests AccountSellModel makes.
 */
public interface AccountSellContract extends IModel {

    Observable<CheckRoleTradePopupResult> requestUploadInfo(HashMap hashMap);

    Observable<UploadResult> uploadFile(MultipartBody multipartBody);

    /**
     * This is the only call here that takes a RequestBody rather than a query map or a multipart
     * body.
     */
    Observable<SellAccountResult> sellAccount(RequestBody body);

    Observable<BaseResult> requestUploadCancel(HashMap hashMap);

    Observable<GetConsumeNumResult> requestUploadStatus(HashMap hashMap);

    Observable<RoleTradeExplainResult> requestUploadResult(HashMap hashMap);

    Observable<FanInfoResult> requestUploadList(HashMap hashMap);

    /** The name some callers use for {@link #requestUploadList}. */
    default Observable<FanInfoResult> getFanInfo(HashMap hashMap) {
        // Overriding only requestUploadList changes getFanInfo too, because this default delegates
        // to it.
        return requestUploadList(hashMap);
    }

    /** The name some callers use for {@link #requestUploadCancel}. */
    default Observable<BaseResult> sendSmsCode(HashMap hashMap) {
        // sendSmsCode forwards to requestUploadCancel, so both return the same BaseResult stream
        // from one implementation.
        return requestUploadCancel(hashMap);
    }

    /** The name some callers use for {@link #uploadFile}. */
    default Observable<UploadResult> uploadImages(MultipartBody multipartBody) {
        // Passes the multipart body through to uploadFile unchanged.
        return uploadFile(multipartBody);
    }
}
