package app.mvp.contract;

import java.util.HashMap;

import com.jess.arms.mvp.IModel;

import reactive.ResponseStream;

public interface ArbitrationModel extends IModel {

    /**
     * Raw types: parameters go unchecked and subscribers cast the emitted value.
     */
    ResponseStream requestArbitrationList(HashMap map);

    ResponseStream requestArbitrationDetail(HashMap map);

}
