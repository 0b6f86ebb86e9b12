package app.mvp.contract;

import java.util.HashMap;

import com.jess.arms.mvp.IModel;

import reactive.ResponseStream;

public interface CouponModel2 extends IModel {

    /**
     * Raw stream: subscribers must cast the emitted value themselves.
     */
    ResponseStream requestCouponList(HashMap map);

}
