package app.mvp.contract;

import java.util.HashMap;

import com.jess.arms.mvp.IModel;

import reactive.ResponseStream;

public interface ShopModel2 extends IModel {

    /**
     * Raw HashMap parameters; the compiler checks neither keys nor values.
     */
    ResponseStream requestShopInfo(HashMap map);

    ResponseStream requestShopList(HashMap map);

    ResponseStream requestShopStatus(HashMap map);

}
