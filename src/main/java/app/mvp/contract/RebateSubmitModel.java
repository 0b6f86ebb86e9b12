package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.CommitRebateResult;
import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.Observable;

/**
 * Rebate model contract. Only submitWelfare has a typed result; the rest are raw.
 */
public interface RebateSubmitModel extends IModel {
    Observable queryRebateList(HashMap map);

    Observable queryRebateDetail(HashMap map);

    Observable queryRebateAccount(HashMap map);

    Observable queryRebateInfo(HashMap map);

    Observable queryRebateRole(HashMap map);

    Observable queryRebateServer(HashMap map);

    /**
     * Images go as an assembled MultipartBody.
     */
    Observable uploadRebateImage(MultipartBody body);

    Observable queryRebateStatus(HashMap map);

    /**
     * Typed as Observable<CommitRebateResult>. The body is sent as built.
     */
    Observable<CommitRebateResult> submitWelfare(RequestBody body);
}
