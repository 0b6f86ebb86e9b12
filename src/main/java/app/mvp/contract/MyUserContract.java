/*
 * Model contract with two requests: extenduseramount takes a typed Map<String, Object>, while
 * extendappuser takes a raw HashMap; getUserAmountDetail is a default that forwards to
 * extendappuser.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.GetUserNumResult;
import com.dalsalor.compat_component.mvp.model.entity.GetUserResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;
import java.util.Map;

public interface MyUserContract extends IModel {

    Observable<GetUserNumResult> extenduseramount(Map<String, Object> map);

    Observable<GetUserResult> extendappuser(HashMap map);

    /** The name some callers use for {@link #extendappuser}. */
    default Observable<GetUserResult> getUserAmountDetail(HashMap map) {
        return extendappuser(map);
    }
}
