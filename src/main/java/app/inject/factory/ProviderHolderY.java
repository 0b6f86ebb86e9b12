/*
 * Holds one DrawingsRecordView in a final field, which the constructor assigns without a null
 * check.
 */
package app.inject.factory;

import app.mvp.contract.DrawingsRecordView;

public final class ProviderHolderY {
    public final DrawingsRecordView provider;

    public ProviderHolderY(DrawingsRecordView provider) {
        this.provider = provider;
    }
}
