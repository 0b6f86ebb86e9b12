/*
 * Lists the user's account-sale records page by page and changes a record's status, reporting to
 * c. loadSellRecords sends a paged query with common params added. modifyStatus2 sends the id and
 * status as a post body without them. Both map code 0 to a show call, 1001 to hideRefresh and
 * other codes to showError. On failure both print the stack trace and show a fixed network-error
 * text.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.buff.mvp.model.entity.AccountSellRecordResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;

import java.util.HashMap;

import app.mvp.contract.AccountSellRecordView;
import app.mvp.contract.AccountSellRecordContract;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 账号出售记录列表
 */
public class AccountSellRecordPresenter extends BasePresenter<AccountSellRecordContract, AccountSellRecordView> {
    public AccountSellRecordPresenter(AccountSellRecordContract model, AccountSellRecordView rootView) {
        super(model, rootView);
    }

    /**
     * 加载出售卖号记录
     */
    public final void loadSellRecords(final int pageNo) {
        HashMap<String, Object> params = new HashMap<>();
        // The page size is fixed at 10; pageNo comes from the caller.
        android.support.v4.media.a_2.q(pageNo, params, "pageNo", 10, "pageSize");
        BasePresenter.addCommonParams(params);
        android.support.v4.media.a_2.o(2, 0, b.fetchStatus(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        AccountSellRecordResult result = (AccountSellRecordResult) o;
                        if (result.getCode() == 0) {
                            if (pageNo > 1) {
                                c.showSellRecords(result);
                            } else {
                                c.showMoreSellRecords(result);
                            }
                        } else if (result.getCode() == 1001) {
                            c.hideRefresh();
                        } else {
                            c.showError(result.getMessage());
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        Throwable throwable = (Throwable) o;
                        // The throwable is only printed; the view gets the same network-error
                        // text, not the throwable's message.
                        throwable.printStackTrace();
                        if (c != null) {
                            c.showError("网络异常");
                        }
                    }
                });
    }

    /**
     * 修改出售记录状态
     */
    public final void modifyStatus2(int id, int status) {

        HashMap<String, Object> params = new HashMap<>();
        android.support.v4.media.a_2.q(id, params, "id", status, "status");
        android.support.v4.media.a_2.o(2, 0, b.modifyStatus(buildPostBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        BaseResult baseResult = (BaseResult) o;
                        // Code 0 passes the whole BaseResult to showResult rather than just its
                        // message.
                        if (baseResult.getCode() == 0) {
                            c.showResult(baseResult);
                        } else if (baseResult.getCode() == 1001) {
                            c.hideRefresh();
                        } else {
                            c.showError(baseResult.getMessage());
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // As in the list call, the throwable is printed and only the fixed
                        // network-error text reaches c.
                        Throwable throwable = (Throwable) o;
                        throwable.printStackTrace();
                        if (c != null) {
                            c.showError("网络异常");
                        }
                    }
                });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
