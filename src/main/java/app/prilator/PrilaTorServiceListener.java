package app.prilator;

import com.unionpay.UPSEInfoResp;

import tsm.TsmServiceListener;

public final class PrilaTorServiceListener implements TsmServiceListener {
    public final PrilaTorTask session;

    public PrilaTorServiceListener(PrilaTorTask prilaTorTask) {
        this.session = prilaTorTask;
    }

    /**
     * A lost service connection is reported with ERROR_NONE and a fixed description, using the
     * last vendor names stored on the task.
     */
    @Override // tsm.TsmServiceListener
    public final void onServiceDisconnected() {
        PrilaTorTask prilaTorTask = this.session;
        prilaTorTask.notifyResult(prilaTorTask.vendorPayName, prilaTorTask.vendorPayAliasType, UPSEInfoResp.ERROR_NONE, "Tsm service disconnect");
    }

    @Override // tsm.TsmServiceListener
    public final void onServiceConnected() {
        this.session.onServiceConnected();
    }
}
