package com.dalsalor.buff.arch.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.BindBankListBean;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Model contract of BankListPresenter: the requests its model implements; the presenter's other
 * names for them delegate.
 */
public interface BankListContract extends IModel {
    Observable<BaseResult> appuserunbindbankcard(Map<String, Object> map);
    Observable<BindBankListBean> getappuserbindbankcardlist(Map<String, Object> map);
}
