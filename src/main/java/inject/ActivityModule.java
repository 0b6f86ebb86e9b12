package inject;

import app.mvp.contract.GoodsDetailView;

/**
 * Module of GoodsDetailActivity's graph: holds the screen as its GoodsDetailView for the view provider; the model
 * provider only checks this type.
 */
public final class ActivityModule {

    public final GoodsDetailView provider;

    public ActivityModule(GoodsDetailView provider) {
        this.provider = provider;
    }
}
