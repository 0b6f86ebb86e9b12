package com.dalsalor.buff.app.contract;

import com.dalsalor.buff.mvp.model.entity.BankTypeResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.buff.mvp.model.entity.BaseDataModelObserver;
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceBindCardCodeResult;
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceBindCardResult;
import com.dalsalor.buff.mvp.model.eumu.PlatformBalanceBindCardType;
import com.jess.arms.mvp.IModel;
import java.util.List;
import java.util.Map;
import okhttp3.RequestBody;

/**
 * Model contract of PlatformBalanceBindCardPresenter: the requests its model implements; the
 * presenter's other names for them delegate.
 */
public interface PlatformBalanceBindCardContract extends IModel {
    void checkBindCardResult(RequestBody body, PlatformBalanceBindCardType type, BaseDataModelObserver<BaseDataModel<PlatformBalanceBindCardResult>> observer);
    void sendBindCardCode2(RequestBody body, BaseDataModelObserver<BaseDataModel<PlatformBalanceBindCardCodeResult>> observer);
    void fetchBanks(Map<String, Object> map, BaseDataModelObserver<BaseDataModel<List<BankTypeResult>>> observer);

    default void getBankTypes(Map<String, Object> map, BaseDataModelObserver<BaseDataModel<List<BankTypeResult>>> observer) {
        fetchBanks(map, observer);
    }

    default void sendBindCode(RequestBody body, BaseDataModelObserver<BaseDataModel<PlatformBalanceBindCardCodeResult>> observer) {
        sendBindCardCode2(body, observer);
    }

    default void bindCard(RequestBody body, PlatformBalanceBindCardType type, BaseDataModelObserver<BaseDataModel<PlatformBalanceBindCardResult>> observer) {
        checkBindCardResult(body, type, observer);
    }
}
