package app.mvp.contract;

import java.util.HashMap;

import com.jess.arms.mvp.IModel;

import reactive.ResponseStream;

public interface VoucherModel extends IModel {

    /**
     * Raw types: keys, values and the emitted result are all unchecked.
     */
    ResponseStream requestVoucherList(HashMap map);
}
