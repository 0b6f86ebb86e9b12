/*
 * Relays TSM service connection events to one SePayQueryTask. A connect passes on to the task's
 * onServiceConnected. A disconnect ends the query through notifyResult, using the task's current
 * vendor names.
 */
package app.sepay;

import com.unionpay.UPSEInfoResp;

import tsm.TsmServiceListener;

public final class SePayQueryServiceListener implements TsmServiceListener {
    public final SePayQueryTask session;

    public SePayQueryServiceListener(SePayQueryTask queryTask) {
        this.session = queryTask;
    }

    @Override // tsm.TsmServiceListener
    public final void onServiceDisconnected() {
        SePayQueryTask queryTask = this.session;
        queryTask.notifyResult(queryTask.vendorPayName, queryTask.vendorPayAliasType, UPSEInfoResp.ERROR_NONE, "Tsm service disconnect");
    }

    @Override // tsm.TsmServiceListener
    public final void onServiceConnected() {
        this.session.onServiceConnected();
    }
}
