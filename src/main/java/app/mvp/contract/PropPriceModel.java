package app.mvp.contract;

import java.util.HashMap;

import com.jess.arms.mvp.IModel;

import reactive.ResponseStream;

public interface PropPriceModel extends IModel {
    /**
     * Raw types: the map is unchecked and the stream's value needs a cast.
     */
    ResponseStream requestPropPrice(HashMap map);
}
