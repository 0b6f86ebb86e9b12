/*
 * Holds one WebQueView; ProvisionSwitchQ reads it for any id outside 0 to 27.
 */
package app.inject.factory;

import app.mvp.contract.WebQueView;

public final class WebQueModule {
    public final WebQueView provider;

    public WebQueModule(WebQueView provider) {
        this.provider = provider;
    }
}
