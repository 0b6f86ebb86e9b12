package app.mvp.contract;

import java.util.HashMap;

import com.jess.arms.mvp.IModel;

import reactive.ResponseStream;

public interface FanModel2 extends IModel {

    /**
     * Raw HashMap: neither keys nor values are checked by the compiler.
     */
    ResponseStream requestFanDetail(HashMap map);

}
