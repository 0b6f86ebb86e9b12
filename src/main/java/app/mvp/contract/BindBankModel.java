package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BindBankBean;
import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import okhttp3.RequestBody;
import io.reactivex.Observable;

/**
 * appuserbindbankcard alone takes a RequestBody and declares BindBankBean as its result.
 */
public interface BindBankModel extends IModel {

    Observable requestBindBankA(HashMap bindparams);

    Observable requestBindBankB(HashMap bindparams);

    Observable<BindBankBean> appuserbindbankcard(RequestBody body);

    Observable requestBindBankC(HashMap bindparams);

    Observable requestBindBankD(HashMap bindparams);

}
