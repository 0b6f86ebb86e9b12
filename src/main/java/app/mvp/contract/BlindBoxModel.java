package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.compat_component.mvp.model.entity.BlindBoxTaskReceiveEntity;
import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * receiveBlindBoxTask alone is typed. The others take a raw HashMap.
 */
public interface BlindBoxModel extends IModel {


    sc.l_2 requestBlindBoxA(HashMap map);

    /**
     * The result comes wrapped in BaseDataModel, matching BlindBoxView.showBlindBoxReceive.
     */
    sc.l_2<BaseDataModel<BlindBoxTaskReceiveEntity>> receiveBlindBoxTask(RequestBody requestBody);

    sc.l_2 requestBlindBoxB(HashMap map);

    sc.l_2 requestBlindBoxC(HashMap map);
}
