package modules;

import app.mvp.contract.FamCodeView;

/**
 * Module of FamilyCodeActivity's graph: holds the screen as its FamCodeView for the view provider; the model
 * provider only checks this type.
 */
public final class FamilyCodeModule {

    public final FamCodeView provider;

    public FamilyCodeModule(FamCodeView provider) {
        this.provider = provider;
    }
}
