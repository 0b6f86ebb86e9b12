package app.mvp.contract;

import java.util.HashMap;

import com.jess.arms.mvp.IModel;

import reactive.ResponseStream;

public interface OrderQueryModel extends IModel {
    /**
     * Raw types: nothing checks the map or the emitted value.
     */
    ResponseStream requestOrderQuery(HashMap map);
}
