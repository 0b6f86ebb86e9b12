package app.mvp.contract;

import com.jess.arms.mvp.IModel;

import java.util.HashMap;
import io.reactivex.Observable;

/**
 * Model for address lists and details using raw parameter maps.
 */
public interface AddressModel2 extends IModel {
    Observable getAddressList(HashMap params);

    Observable getAddressDetail(HashMap params);
}
