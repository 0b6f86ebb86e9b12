package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import okhttp3.RequestBody;

import sc.l_2;

/**
 * Raw pay query plus a typed submit.
 */
public interface PayModel extends IModel {
    l_2 queryPay(HashMap map);

    /**
     * Typed l_2<BaseResult>. The body is sent as built.
     */
    l_2<BaseResult> submitPay(RequestBody body);
}
