/*
 * Relays the service's connection events to the controller it was built with, so that the
 * controller's own handlers run on connect and on disconnect.
 */
package app.sepay;

import com.unionpay.UPSEInfoResp;

import tsm.ConnectionListener;

public final class ServiceConnectionCallback implements ConnectionListener {

    public final SePayQueryController owner;

    public ServiceConnectionCallback(SePayQueryController owner) {
        this.owner = owner;
    }

    @Override
    public final void onServiceDisconnected() {
        SePayQueryController controller = this.owner;
        // A disconnect is reported as a result carrying the controller's current vendor name and
        // alias type, the ERROR_NONE code and a fixed message.
        controller.notifyResult(controller.vendorPayName, controller.vendorPayAliasType, UPSEInfoResp.ERROR_NONE, "Tsm service disconnect");
    }

    @Override
    public final void onServiceConnected() {
        // The connected event is handed straight to the owner.
        owner.onServiceConnected();
    }

}
