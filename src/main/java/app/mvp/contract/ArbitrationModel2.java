package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.ApplyArbitrationResult;
import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.Observable;

/**
 * Arbitration model contract for listing, applying and uploading images.
 */
public interface ArbitrationModel2 extends IModel {

    Observable queryArbitrationList(HashMap map);

    /**
     * Typed result. The raw list query has none.
     */
    Observable<ApplyArbitrationResult> applyArbitration(RequestBody body);

    /**
     * Images must be assembled as a MultipartBody first.
     */
    Observable uploadArbitrationImage(MultipartBody body);

}
