package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.CommitRebateResult;
import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import sc.l_2;

/**
 * Rebate model contract. Only submitWelfare has a typed result; the rest are raw.
 */
public interface RebateSubmitModel extends IModel {
    l_2 queryRebateList(HashMap map);

    l_2 queryRebateDetail(HashMap map);

    l_2 queryRebateAccount(HashMap map);

    l_2 queryRebateInfo(HashMap map);

    l_2 queryRebateRole(HashMap map);

    l_2 queryRebateServer(HashMap map);

    /**
     * Images go as an assembled MultipartBody.
     */
    l_2 uploadRebateImage(MultipartBody body);

    l_2 queryRebateStatus(HashMap map);

    /**
     * Typed as l_2<CommitRebateResult>. The body is sent as built.
     */
    l_2<CommitRebateResult> submitWelfare(RequestBody body);
}
