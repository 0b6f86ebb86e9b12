package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.GetUserNumResult;
import com.jess.arms.mvp.IModel;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.QueryMap;
import io.reactivex.Observable;

/**
 * Model for user amount details.
 */
public interface UserAmountModel extends IModel {
    Observable getUserAmountDetail(HashMap params);

    Observable<GetUserNumResult> extenduseramount(@QueryMap Map<String, Object> params);
}
