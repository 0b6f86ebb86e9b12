package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import okhttp3.RequestBody;

import io.reactivex.Observable;

/**
 * Raw pay query plus a typed submit.
 */
public interface PayModel extends IModel {
    Observable queryPay(HashMap map);

    /**
     * Typed Observable<BaseResult>. The body is sent as built.
     */
    Observable<BaseResult> submitPay(RequestBody body);
}
