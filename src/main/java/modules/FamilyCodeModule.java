package modules;

import app.mvp.contract.SafeView;

/**
 * Module of FamilyCodeActivity's graph: holds the screen as its SafeView for the view provider; the model
 * provider only checks this type.
 */
public final class FamilyCodeModule {

    public final SafeView provider;

    public FamilyCodeModule(SafeView provider) {
        this.provider = provider;
    }
}
