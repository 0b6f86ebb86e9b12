package app.mvp.contract;

import java.util.HashMap;

import com.jess.arms.mvp.IModel;

import reactive.ResponseStream;

public interface WelfareModel extends IModel {
    /**
     * Six calls with the same raw signature; a swapped parameter map still compiles.
     */
    ResponseStream requestWelfareA(HashMap map);

    ResponseStream requestWelfareB(HashMap map);

    ResponseStream requestWelfareC(HashMap map);

    ResponseStream requestWelfareD(HashMap map);

    ResponseStream requestWelfareE(HashMap map);

    ResponseStream requestWelfareF(HashMap map);

}
