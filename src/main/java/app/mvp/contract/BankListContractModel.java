/*
 * Model contract with two requests, each taking a HashMap of parameters: one returns a
 * BindBankListBean and the other a BaseResult, both as an RxJava Observable.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.BindBankListBean;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;

/**
 * Model contract of BankListPresenter: the requests BankListModel makes.
 */
public interface BankListContractModel extends IModel {

    Observable<BindBankListBean> requestGiftListA(HashMap hashMap);

    Observable<BaseResult> requestGiftListB(HashMap hashMap);
}
