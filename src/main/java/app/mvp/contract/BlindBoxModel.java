package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.compat_component.mvp.model.entity.BlindBoxTaskReceiveEntity;
import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import okhttp3.RequestBody;
import io.reactivex.Observable;

/**
 * receiveBlindBoxTask alone is typed. The others take a raw HashMap.
 */
public interface BlindBoxModel extends IModel {


    Observable requestBlindBoxA(HashMap map);

    /**
     * The result comes wrapped in BaseDataModel, matching BlindBoxView.showBlindBoxReceive.
     */
    Observable<BaseDataModel<BlindBoxTaskReceiveEntity>> receiveBlindBoxTask(RequestBody requestBody);

    Observable requestBlindBoxB(HashMap map);

    Observable requestBlindBoxC(HashMap map);
}
