package app.mvp.contract;

import java.util.HashMap;

import com.jess.arms.mvp.IModel;

import reactive.ResponseStream;

public interface PropModel extends IModel {
    /**
     * Both calls return a raw stream, so subscribers must cast what it emits.
     */
    ResponseStream requestPropList(HashMap map);

    ResponseStream requestPropDetail(HashMap map);
}
