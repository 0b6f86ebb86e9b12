/*
 * One consumer class serves two month-card presenters, chosen by type: 0 treats the presenter as
 * MonthCardDetailsPresenter, and any other value treats it as MonthCardValidPeriodPresenter. In
 * both branches, code 0 shows data, with flag above 1 picking the second of two view calls, and
 * code 1 shows a fixed error message. Any other code makes no view call.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.MonthCardDetailResult;


import com.jess.arms.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

public final class MonthCardDetailConsumer implements Consumer {

    /**
     * Picks the branch in accept; it must match the presenter's runtime class, or the cast there
     * throws ClassCastException.
     */
    public final int type;
    public final BasePresenter presenter;
    /**
     * Compared against 1. For example, with type 0, flag 2 calls showMonthCardDetail, while flag 1
     * or 0 calls showMonthCard.
     */
    public final int flag;


    public MonthCardDetailConsumer(BasePresenter monthCardDetailsPresenter, int flag, int type) {
        this.type = type;
        this.presenter = monthCardDetailsPresenter;
        this.flag = flag;
    }

    @Override
    public void accept( Object obj) {
        MonthCardDetailResult result;

        switch (this.type) {
            case 0:
                MonthCardDetailsPresenter monthCardDetailsPresenter = (MonthCardDetailsPresenter) this.presenter;

                result = (MonthCardDetailResult) obj;
                monthCardDetailsPresenter.getClass();
                if (result.getCode() == 0) {
                    if (this.flag > 1) {
                        monthCardDetailsPresenter.c.showMonthCardDetail(result);
                    } else {
                        monthCardDetailsPresenter.c.showMonthCard(result);
                    }
                } else if (result.getCode() == 1) {
                    monthCardDetailsPresenter.c.showError("获取数据失败");
                }
                return;
            default:
                // Every type other than 0 lands here, not only 1, so an unexpected type still
                // casts to MonthCardValidPeriodPresenter.
                MonthCardValidPeriodPresenter monthCardValidPeriodPresenter = (MonthCardValidPeriodPresenter) this.presenter;

                result = (MonthCardDetailResult) obj;
                monthCardValidPeriodPresenter.getClass();
                if (result.getCode() == 0) {
                    if (this.flag > 1) {
                        monthCardValidPeriodPresenter.c.showMonthCardRenewal(result);
                    } else {
                        monthCardValidPeriodPresenter.c.showMonthCardDetail(result);
                    }
                } else if (result.getCode() == 1) {
                    monthCardValidPeriodPresenter.c.showError("获取数据失败");
                }
                return;
        }
    }
}
