package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import io.reactivex.Observable;

/**
 * Model for bank card data. Query methods take a raw HashMap of request parameters.
 */
public interface BankCardModel extends IModel {
    Observable getBankCodeList(HashMap params);

    Observable getUserInfo(HashMap params);

    /**
     * Uploads take an OkHttp MultipartBody, so the caller builds the form parts.
     */
    Observable uploadImage(MultipartBody body);

    Observable getBindBankList(HashMap params);

    /**
     * Submission takes a RequestBody the caller has already serialized. Only this return is typed.
     */
    Observable<BaseResult> submitBankCard(RequestBody body);

    Observable getBankAgreements(HashMap params);

    Observable getVerifyCode(HashMap params);

    Observable getBankDetail(HashMap params);
}
