package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import okhttp3.RequestBody;

import sc.l_2;

/**
 * Model contract for one status value. The write goes out as a ready-built RequestBody and the
 * read as a query map.
 */
public interface StatusModifyModel extends IModel {
    /**
     * Typed as l_2<BaseResult>, so the compiler checks the result type here, unlike fetchStatus
     * below.
     */
    l_2<BaseResult> modifyStatus(RequestBody body);

    /**
     * Both l_2 and HashMap are raw types. The compiler checks neither the map's keys and values
     * nor the emitted type, so callers must cast.
     */
    l_2 fetchStatus(HashMap map);
}
