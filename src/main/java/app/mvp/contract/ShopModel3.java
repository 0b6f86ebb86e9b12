package app.mvp.contract;

import com.jess.arms.mvp.IModel;

import java.util.HashMap;

import sc.l_2;

/**
 * Shop queries are all raw. The map keys and result types are known only to callers.
 */
public interface ShopModel3 extends IModel {
    l_2 queryShopInfo(HashMap map);

    l_2 queryShopList(HashMap map);

    l_2 queryShopGoods(HashMap map);

    l_2 queryShopOrder(HashMap map);
}
