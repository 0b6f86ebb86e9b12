package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.WithdrawResult;
import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import okhttp3.RequestBody;
import io.reactivex.Observable;

/**
 * withdrawBank alone takes a RequestBody and declares WithdrawResult as its result.
 */
public interface WithdrawModel extends IModel {

    Observable requestWithdrawA(HashMap map);
    Observable requestWithdrawB(HashMap map);
    Observable<WithdrawResult> withdrawBank(RequestBody requestBody);

}
