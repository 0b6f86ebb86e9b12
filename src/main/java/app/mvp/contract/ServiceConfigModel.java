package app.mvp.contract;

import java.util.HashMap;

import com.jess.arms.mvp.IModel;

import reactive.ResponseStream;

public interface ServiceConfigModel extends IModel {

    /**
     * Raw types; the result type is not fixed by this signature.
     */
    ResponseStream requestServiceConfig(HashMap map);

}
