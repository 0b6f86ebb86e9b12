package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Model for bank card data. Query methods take a raw HashMap of request parameters.
 */
public interface BankCardModel extends IModel {
    sc.l_2 getBankCodeList(HashMap params);

    sc.l_2 getUserInfo(HashMap params);

    /**
     * Uploads take an OkHttp MultipartBody, so the caller builds the form parts.
     */
    sc.l_2 uploadImage(MultipartBody body);

    sc.l_2 getBindBankList(HashMap params);

    /**
     * Submission takes a RequestBody the caller has already serialized. Only this return is typed.
     */
    sc.l_2<BaseResult> submitBankCard(RequestBody body);

    sc.l_2 getBankAgreements(HashMap params);

    sc.l_2 getVerifyCode(HashMap params);

    sc.l_2 getBankDetail(HashMap params);
}
