package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.ClassifyCategoryResult;
import com.jess.arms.mvp.IModel;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.QueryMap;

public interface ClassifyModel extends IModel {


    sc.l_2 requestClassifyA(HashMap map);


    sc.l_2<ClassifyCategoryResult> getclassifyGameCategorie(
            @QueryMap Map<String, Object> map);
}
