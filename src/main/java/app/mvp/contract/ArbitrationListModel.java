package app.mvp.contract;

import java.util.HashMap;

import com.jess.arms.mvp.IModel;

import reactive.ResponseStream;

public interface ArbitrationListModel extends IModel {

    /**
     * Raw HashMap: keys and value types are not checked at compile time.
     */
    ResponseStream requestArbitrationRecords(HashMap map);

    ResponseStream requestArbitrationStatus(HashMap map);

}
