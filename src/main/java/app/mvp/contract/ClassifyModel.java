package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.ClassifyCategoryResult;
import com.jess.arms.mvp.IModel;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.QueryMap;
import io.reactivex.Observable;

public interface ClassifyModel extends IModel {


    Observable requestClassifyA(HashMap map);


    Observable<ClassifyCategoryResult> getclassifyGameCategorie(
            @QueryMap Map<String, Object> map);
}
