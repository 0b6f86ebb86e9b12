/*
 * Builds a new presenter on each get call, choosing one of six classes by the type code fixed at
 * construction. The first provider supplies the contract-side argument and the second the view,
 * each cast to the types the chosen presenter takes. Types 0 to 4 select the blind-box task
 * details, lottery record, bind-card result, balance list and turnover result presenters, and any
 * other value builds a WelfareListPresenter.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.BlindBoxTaskDetailsContract;
import app.mvp.contract.BlindBoxTaskDetailsView;
import app.mvp.contract.LotteryRecordContract;
import app.mvp.contract.LotteryRecordView;
import app.mvp.contract.PlatformBalanceBindCardResultView;
import app.mvp.contract.PlatformBalanceBindCardResultContract;
import app.mvp.contract.PlatformBalanceListContract;
import app.mvp.contract.PlatformBalanceTurnoverResultView;
import app.mvp.contract.PlatformBalanceTurnoverResultContract;
import app.mvp.contract.WelfareListContract;
import app.mvp.contract.PlatformBalanceListView;
import app.mvp.contract.WelfareListView;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlatformPresenterFactory implements Factory {
	/**
	 * Supplies the first constructor argument; its runtime class must match the contract cast in
	 * the chosen branch.
	 */
	public final Provider firstProvider;
	/**
	 * Supplies the view argument, cast per branch to that presenter's view type.
	 */
	public final Provider secondProvider;
	/**
	 * Selects the branch; it is set once and never changes.
	 */
	public final int type;

	public PlatformPresenterFactory(Provider firstProvider, Provider secondProvider, int type) {
		this.type = type;
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;
	}

	@Override
	public final Object get() {
		// For example, type 3 returns a new PlatformBalanceListPresenter, while 7 or -1 reach the
		// default branch and return a WelfareListPresenter. A provider of the wrong class fails
		// the cast with ClassCastException before any presenter is built.
		switch (this.type) {
			case 0:
				return new BlindBoxTaskDetailsPresenter((BlindBoxTaskDetailsContract) this.firstProvider.get(), (BlindBoxTaskDetailsView) this.secondProvider.get());
			case 1:
				return new LotteryRecordPresenter((LotteryRecordContract) this.firstProvider.get(), (LotteryRecordView) this.secondProvider.get());
			case 2:
				return new PlatformBalanceBindCardResultPresenter((PlatformBalanceBindCardResultContract) this.firstProvider.get(), (PlatformBalanceBindCardResultView) this.secondProvider.get());
			case 3:
				return new PlatformBalanceListPresenter((PlatformBalanceListContract) this.firstProvider.get(), (PlatformBalanceListView) this.secondProvider.get());
			case 4:
				return new PlatformBalanceTurnoverResultPresenter((PlatformBalanceTurnoverResultContract) this.firstProvider.get(), (PlatformBalanceTurnoverResultView) this.secondProvider.get());
			default:
				return new WelfareListPresenter((WelfareListContract) this.firstProvider.get(), (WelfareListView) this.secondProvider.get());
		}
	}
}
