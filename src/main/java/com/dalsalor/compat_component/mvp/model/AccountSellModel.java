/*
 * Collects the requests behind selling an account: a trade-popup check, a multipart file upload,
 * the sell submission, a code request, a consume count, the trade explanation and fan info. Each
 * method forwards its argument unchanged to one CommonService method. The contract names do not
 * match the endpoints, so read each method body to see which endpoint it reaches.
 */
package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.SellAccountResult;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;

import app.mvp.contract.AccountSellContract;
import com.jess.arms.integration.IRepositoryManager;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import io.reactivex.Observable;

public class AccountSellModel extends BaseModel implements AccountSellContract {
    public AccountSellModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final Observable requestUploadInfo(HashMap hashMap) {
        // requestUploadInfo reaches checkRoleTradePopup.
        return ((CommonService) mRepositoryManager.a()).checkRoleTradePopup(hashMap);
    }

    @Override
    public final Observable uploadFile(MultipartBody multipartBody) {
        // The multipart body is sent exactly as the caller built it; ApplyArbitrationModel sends
        // its images through the same uploadFileMulti endpoint.
        return ((CommonService) mRepositoryManager.a()).uploadFileMulti(multipartBody);
    }

    @Override
    public final Observable<SellAccountResult> sellAccount(RequestBody body) {
        // The only typed result in this class, carrying SellAccountResult.
        return ((CommonService) mRepositoryManager.a()).sellAccount(body);
    }

    @Override
    public final Observable requestUploadCancel(HashMap hashMap) {
        // requestUploadCancel asks for a code through sellGetCode; nothing in this method cancels
        // anything.
        return ((CommonService) mRepositoryManager.a()).sellGetCode(hashMap);
    }

    @Override
    public final Observable requestUploadStatus(HashMap hashMap) {
        // requestUploadStatus reaches getConsumeNum, and requestUploadResult below reaches
        // getRoleTradeExplain.
        return ((CommonService) mRepositoryManager.a()).getConsumeNum(hashMap);
    }

    @Override
    public final Observable requestUploadResult(HashMap hashMap) {
        return ((CommonService) mRepositoryManager.a()).getRoleTradeExplain(hashMap);
    }

    @Override
    public final Observable requestUploadList(HashMap hashMap) {
        // requestUploadList reaches getFanInfo with the caller's map.
        return ((CommonService) mRepositoryManager.a()).getFanInfo(hashMap);
    }

    @Override
    public final void onDestroy() {
        mRepositoryManager = null;
    }
}
