package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import okhttp3.RequestBody;

import io.reactivex.Observable;

/**
 * Raw balance query plus a typed write.
 */
public interface BalanceModel extends IModel {
    Observable queryBalance(HashMap map);

    /**
     * Typed Observable<BaseResult>. The body is sent as built.
     */
    Observable<BaseResult> toBalance(RequestBody body);
}
