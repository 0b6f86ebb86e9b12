/*
 * Holds one MyEarningsView, fixed at construction; ProvisionSwitchT returns it for id 4.
 */
package app.inject.factory;

import app.mvp.contract.MyEarningsView;

public final class MyEarningsModule {
    public final MyEarningsView provider;

    public MyEarningsModule(MyEarningsView provider) {
        this.provider = provider;
    }
}
