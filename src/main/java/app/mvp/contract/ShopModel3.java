package app.mvp.contract;

import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import io.reactivex.Observable;

/**
 * Shop queries are all raw. The map keys and result types are known only to callers.
 */
public interface ShopModel3 extends IModel {
    Observable queryShopInfo(HashMap map);

    Observable queryShopList(HashMap map);

    Observable queryShopGoods(HashMap map);

    Observable queryShopOrder(HashMap map);
}
