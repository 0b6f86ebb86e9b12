package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.GetUserNumResult;
import com.jess.arms.mvp.IModel;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.QueryMap;

/**
 * Model for user amount details.
 */
public interface UserAmountModel extends IModel {
    sc.l_2 getUserAmountDetail(HashMap params);

    sc.l_2<GetUserNumResult> extenduseramount(@QueryMap Map<String, Object> params);
}
