package module;

import contract.MyGiftViewContract;

/**
 * Module of MyGiftActivity's graph: holds the screen as its view for ModuleViewFactory; the model
 * provider only checks this type.
 */
public final class GiftListViewModule {

    public final MyGiftViewContract provider;

    public GiftListViewModule(MyGiftViewContract provider) {
        this.provider = provider;
    }
}
