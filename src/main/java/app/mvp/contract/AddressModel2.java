package app.mvp.contract;

import com.jess.arms.mvp.IModel;

import java.util.HashMap;

/**
 * Model for address lists and details using raw parameter maps.
 */
public interface AddressModel2 extends IModel {
    sc.l_2 getAddressList(HashMap params);

    sc.l_2 getAddressDetail(HashMap params);
}
