package app.mvp.contract;

import java.util.HashMap;

import com.jess.arms.mvp.IModel;

import reactive.ResponseStream;

public interface ShareModel2 extends IModel {

    /**
     * Raw HashMap and stream; subscribers cast the emitted value.
     */
    ResponseStream requestShareInfo(HashMap map);

    ResponseStream requestShareList(HashMap map);

}
