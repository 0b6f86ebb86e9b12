/*
 * A Dagger factory that builds one of three presenters from a first (model) provider and a second
 * (view) provider, chosen by an int fixed at construction.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.BlindBoxTaskListsView;
import app.mvp.contract.LotteryDescribeContract;
import app.mvp.contract.LotteryDescribeView;
import app.mvp.contract.PlatformBalanceMyCardView;
import app.mvp.contract.PlatformBalanceMyCardContract;
import app.mvp.contract.BlindBoxTaskListsContract;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MixedPresenterFactory implements Factory {
    public final Provider firstProvider;
    public final Provider secondProvider;
    /**
     * 0 selects BlindBoxTaskListsPresenter and 1 selects LotteryDescribePresenter; any other
     * value, such as 2 or -1, selects PlatformBalanceMyCardPresenter.
     */
    public final int type;

    public MixedPresenterFactory(Provider provider, Provider provider2, int i) {
        this.type = i;
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    @Override
    public final Object get() {
        // Each call creates a new presenter and calls get() on both providers, first before
        // second. The casts throw if a provider yields the wrong type.
        switch (this.type) {
            case 0:
                return new BlindBoxTaskListsPresenter((BlindBoxTaskListsContract) this.firstProvider.get(), (BlindBoxTaskListsView) this.secondProvider.get());
            case 1:
                return new LotteryDescribePresenter((LotteryDescribeContract) this.firstProvider.get(), (LotteryDescribeView) this.secondProvider.get());
            default:
                return new PlatformBalanceMyCardPresenter((PlatformBalanceMyCardContract) this.firstProvider.get(), (PlatformBalanceMyCardView) this.secondProvider.get());
        }
    }
}
