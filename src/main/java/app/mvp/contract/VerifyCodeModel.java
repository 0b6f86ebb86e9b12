package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.GetVerifyCodeResult;
import com.dalsalor.buff.mvp.model.entity.UserwaterCodecheckResult;
import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import okhttp3.RequestBody;

import io.reactivex.Observable;

/**
 * Verify code model contract. The two body-based calls are typed; the map queries are raw.
 */
public interface VerifyCodeModel extends IModel {
    /**
     * Typed result. The body is sent as built.
     */
    Observable<UserwaterCodecheckResult> userwaterCodecheck(RequestBody body);

    Observable queryVerifyCode(HashMap map);

    Observable queryVerifyConfig(HashMap map);

    Observable queryVerifyStatus(HashMap map);

    /**
     * Typed GetVerifyCodeResult from a RequestBody, unlike the raw map queries.
     */
    Observable<GetVerifyCodeResult> userwaterMsg(RequestBody body);
}
