/*
 * Declares two requests that each take a HashMap of parameters and return an RxJava Observable for
 * an implementing model to supply.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BalanceRecordResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;

/**
 * Model contract of BalanceRecordPresenter: the requests BalanceRecordModel makes.
 */
public interface BalanceRecordContract extends IModel {

    Observable<BalanceRecordResult> getAddressList(HashMap hashMap);

    /**
     * Raw Observable: the items it emits reach callers untyped and need casts.
     */
    Observable getAddressDetail(HashMap hashMap);
}
