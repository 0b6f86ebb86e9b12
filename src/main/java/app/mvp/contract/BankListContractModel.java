package app.mvp.contract;

import com.jess.arms.mvp.IModel;

import java.util.HashMap;
import io.reactivex.Observable;

/**
 * Raw HashMap parameters leave key and value types unchecked by the compiler.
 */
public interface BankListContractModel extends IModel {


    Observable requestGiftListA(HashMap map);

    Observable requestGiftListB(HashMap map);

}
