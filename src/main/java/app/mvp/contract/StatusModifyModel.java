package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import okhttp3.RequestBody;

import io.reactivex.Observable;

/**
 * Model contract for one status value. The write goes out as a ready-built RequestBody and the
 * read as a query map.
 */
public interface StatusModifyModel extends IModel {
    /**
     * Typed as Observable<BaseResult>, so the compiler checks the result type here, unlike fetchStatus
     * below.
     */
    Observable<BaseResult> modifyStatus(RequestBody body);

    /**
     * Both Observable and HashMap are raw types. The compiler checks neither the map's keys and values
     * nor the emitted type, so callers must cast.
     */
    Observable fetchStatus(HashMap map);
}
