package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BindBankBean;
import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * appuserbindbankcard alone takes a RequestBody and declares BindBankBean as its result.
 */
public interface BindBankModel extends IModel {

    sc.l_2 requestBindBankA(HashMap bindparams);

    sc.l_2 requestBindBankB(HashMap bindparams);

    sc.l_2<BindBankBean> appuserbindbankcard(RequestBody body);

    sc.l_2 requestBindBankC(HashMap bindparams);

    sc.l_2 requestBindBankD(HashMap bindparams);

}
