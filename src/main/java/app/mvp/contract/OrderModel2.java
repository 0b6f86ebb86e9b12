package app.mvp.contract;

import java.util.HashMap;

import com.jess.arms.mvp.IModel;

import reactive.ResponseStream;

public interface OrderModel2 extends IModel {

    /**
     * Raw HashMap: any keys and values compile, so wrong keys are not caught by the compiler.
     */
    ResponseStream requestOrderList(HashMap map);

    ResponseStream requestOrderDetail(HashMap map);

    ResponseStream requestOrderSubmit(HashMap map);

}
