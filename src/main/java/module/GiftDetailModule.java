package module;

import contract.GetGiftDetailViewContract;

/**
 * Module of GiftDetailActivity's graph: holds the screen as its view for ModuleViewFactory; the
 * model provider only checks this type.
 */
public final class GiftDetailModule {

    public final GetGiftDetailViewContract provider;

    public GiftDetailModule(GetGiftDetailViewContract provider) {
        this.provider = provider;
    }
}
