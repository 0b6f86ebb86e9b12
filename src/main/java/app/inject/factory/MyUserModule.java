/*
 * Holds one MyUserView in a final field; ProvisionSwitchQ returns it for id 4.
 */
package app.inject.factory;

import app.mvp.contract.MyUserView;

public final class MyUserModule {
    public final MyUserView provider;

    public MyUserModule(MyUserView provider) {
        this.provider = provider;
    }
}
