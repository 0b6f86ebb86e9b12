package app.mvp.contract;

import java.util.HashMap;

import com.jess.arms.mvp.IModel;

import reactive.ResponseStream;

public interface ServiceModel3 extends IModel {

    /**
     * Returns a raw stream; subscribers cast the value they receive.
     */
    ResponseStream requestServiceList(HashMap map);

}
