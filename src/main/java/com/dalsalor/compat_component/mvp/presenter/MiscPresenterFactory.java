/*
 * Dagger factory that builds one of five presenters, chosen by providerId, from the model and view
 * taken from its two providers on each get call.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.LotteryDrawView;
import app.mvp.contract.GameCollectionTopicContract;
import app.mvp.contract.PlatformBalanceBindUserContract;
import app.mvp.contract.PlatformBalanceBindUserView;
import app.mvp.contract.LotteryDrawContract;
import app.mvp.contract.PlatformBalanceBindCardContract;
import app.mvp.contract.PlatformBalanceBindCardView;
import app.mvp.contract.PlatformBalanceContract;
import app.mvp.contract.PlatformBalanceView;
import app.mvp.contract.GameCollectionTopicView;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MiscPresenterFactory implements Factory {

    public final Provider modelProvider;
    public final Provider viewProvider;
    /**
     * Selects the presenter: 0 to 3 map to fixed presenters, and any other value, negatives
     * included, falls to PlatformBalancePresenter.
     */
    public final int providerId;


    public MiscPresenterFactory(Provider modelProvider, Provider viewProvider, int providerId) {
        this.providerId = providerId;
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }


    @Override
    public Object get() {
        // Each get constructs a new presenter and calls both providers once; their values are cast
        // to the chosen presenter's contract and view types, so a provider of the wrong type fails
        // with ClassCastException.
        switch (providerId) {
            case 0:
                return new GameCollectionTopicPresenter((GameCollectionTopicContract) modelProvider.get(),
                        (GameCollectionTopicView) viewProvider.get());

            case 1:
                return new LotteryDrawPresenter((LotteryDrawContract) modelProvider.get(),
                        (LotteryDrawView) viewProvider.get());

            case 2:
                return new PlatformBalanceBindCardPresenter((PlatformBalanceBindCardContract) modelProvider.get(),
                        (PlatformBalanceBindCardView) viewProvider.get());

            case 3:
                return new PlatformBalanceBindUserPresenter((PlatformBalanceBindUserContract) modelProvider.get(),
                        (PlatformBalanceBindUserView) viewProvider.get());

            // Example: providerId 4 or 7 both land here.
            default:
                return new PlatformBalancePresenter((PlatformBalanceContract) modelProvider.get(),
                        (PlatformBalanceView) viewProvider.get());
        }
    }


}
