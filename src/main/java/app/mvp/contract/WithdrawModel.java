package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.WithdrawResult;
import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * withdrawBank alone takes a RequestBody and declares WithdrawResult as its result.
 */
public interface WithdrawModel extends IModel {

    sc.l_2 requestWithdrawA(HashMap map);
    sc.l_2 requestWithdrawB(HashMap map);
    sc.l_2<WithdrawResult> withdrawBank(RequestBody requestBody);

}
