package module;

import contract.MyGiftDetailViewContract;

/**
 * Module of MyGiftDetailActivity's graph: holds the detail view for ModuleViewFactory; the model
 * provider only checks this type.
 */
public final class GiftDetailViewModule {

    public final MyGiftDetailViewContract provider;

    public GiftDetailViewModule(MyGiftDetailViewContract provider) {
        this.provider = provider;
    }
}
