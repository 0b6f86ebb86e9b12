/*
 * Declares four blind-box requests, each returning an Observable of a BaseDataModel wrapping its
 * entity: three take a HashMap of parameters and one takes a prebuilt okhttp RequestBody. Two
 * default methods forward to requestBlindBoxB and requestBlindBoxA. Implementers therefore supply
 * only the four abstract methods, and the two names for each request stay in step.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.compat_component.mvp.model.entity.BlindBoxPayMoneyEntity;
import com.dalsalor.compat_component.mvp.model.entity.BlindBoxTaskDetailsEntity;
import com.dalsalor.compat_component.mvp.model.entity.BlindBoxTaskReceiveEntity;
import com.dalsalor.compat_component.mvp.model.entity.BlindBoxUserInfo;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;
import okhttp3.RequestBody;

/**
 * Model contract of BlindBoxTaskDetailsPresenter: the requests BlindBoxTaskDetailsModel makes.
 */
public interface BlindBoxTaskDetailsContract extends IModel {

    Observable<BaseDataModel<BlindBoxUserInfo>> requestBlindBoxA(HashMap hashMap);

    /**
     * Takes a ready RequestBody instead of a parameter map, so the caller decides its content and
     * media type.
     */
    Observable<BaseDataModel<BlindBoxTaskReceiveEntity>> receiveBlindBoxTask(RequestBody body);

    Observable<BaseDataModel<BlindBoxTaskDetailsEntity>> requestBlindBoxB(HashMap hashMap);

    Observable<BaseDataModel<BlindBoxPayMoneyEntity>> requestBlindBoxC(HashMap hashMap);

    /** The name some callers use for {@link #requestBlindBoxB}. */
    default Observable<BaseDataModel<BlindBoxTaskDetailsEntity>> getTaskDetails(HashMap hashMap) {
        return requestBlindBoxB(hashMap);
    }

    /** The name some callers use for {@link #requestBlindBoxA}. */
    default Observable<BaseDataModel<BlindBoxUserInfo>> getUserInfo(HashMap hashMap) {
        return requestBlindBoxA(hashMap);
    }
}
