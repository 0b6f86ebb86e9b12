package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.GetVerifyCodeResult;
import com.dalsalor.buff.mvp.model.entity.UserwaterCodecheckResult;
import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import okhttp3.RequestBody;

import sc.l_2;

/**
 * Verify code model contract. The two body-based calls are typed; the map queries are raw.
 */
public interface VerifyCodeModel extends IModel {
    /**
     * Typed result. The body is sent as built.
     */
    l_2<UserwaterCodecheckResult> userwaterCodecheck(RequestBody body);

    l_2 queryVerifyCode(HashMap map);

    l_2 queryVerifyConfig(HashMap map);

    l_2 queryVerifyStatus(HashMap map);

    /**
     * Typed GetVerifyCodeResult from a RequestBody, unlike the raw map queries.
     */
    l_2<GetVerifyCodeResult> userwaterMsg(RequestBody body);
}
