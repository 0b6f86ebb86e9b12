/*
 * Turns handler messages for a secure-element pay query into results for SePayQueryController. The
 * messages are query replies (4000, or error 1), wallet replies (4001, 4002), a wallet check step
 * (4004) and timeouts (4, 4003, 4005). Each reply first removes the timeout it answers, then
 * stores the vendor name and alias type on the controller. It then either calls resetState
 * followed by controller.callback.onResult, or reports through notifyResult. The controller holds
 * the shared state all cases read and write: handler, context, callback, the name and alias type
 * fields, and the stopped flag.
 */
package app.sepay;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.work.BackgroundTasks;

import com.unionpay.UPQuerySEPayInfoCallback;
import com.unionpay.UPSEInfoResp;
import com.unionpay.utils.UPUtils;

import java.util.concurrent.Executors;

import tasks.TaskCallback;
import wallet.WalletClient;

/**
 * 4 and 4003 are delayed messages. They cancel the pending query unless a reply removes them
 * first.
 */
public final class PayHandlerCallback implements Handler.Callback {
    /**
     * Controller whose handler, context, callback, vendor fields and stopped flag every case reads
     * or updates.
     */
    public final SePayQueryController owner;

    public PayHandlerCallback(SePayQueryController owner) {
        this.owner = owner;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        SePayQueryController controller = this.owner;

        // Codes not listed fall to default and change nothing.
        switch (msg.what) {
            case 1: {
                // Removing the pending 4 keeps it from cancelling after a reply has already
                // arrived.
                controller.handler.removeMessages(4);
                // For case 1, arg1 and obj come from QueryResultCallback.onError; an arg1 other
                // than 4000 drops the error after removing the timeout.
                int result = msg.arg1;
                String errorStr = (String)msg.obj;

                if (result == 4000) {
                    controller.notifyResult(controller.vendorPayName, controller.vendorPayAliasType, UPSEInfoResp.ERROR_NOT_SUPPORT, errorStr);
                }
                break;
            }
            case 4:
            case 4003:
                SePayQueryController.cancelPending(controller);
                // With callback cleared, a later success in case 4000 or 4001 finds null and
                // delivers nothing.
                controller.callback = null;
                break;
            case 4000: {
                controller.handler.removeMessages(4);
                String aliasType;
                Bundle queryResult = (Bundle)msg.obj;
                controller.vendorPayName = queryResult.getString("vendorPayName");
                aliasType = queryResult.getString("vendorPayAliasType");
                controller.vendorPayAliasType = aliasType;
                // getInt without a default gives 0 when the key is absent, so a missing status
                // takes the status 0 path.
                int flag = queryResult.getInt("vendorPayStatus");
                String detail = queryResult.getString("errorDesc");
                // A missing cardNumber also reads as 0, so status 0 with no cardNumber key ends in
                // ERROR_NOT_READY with "card number 0".
                int number = queryResult.getInt("cardNumber", 0);
                // The alias type is passed to UPUtils.e only when it is non-empty and a context is
                // set.
                if (!TextUtils.isEmpty(aliasType)) {
                    Context context = controller.context;
                    if (context != null) {
                        UPUtils.e(context, aliasType, "se_type");
                    }
                }
                // Status 0 with cards counts as success, and 0 cards counts as not ready. Status 1
                // means not ready, and any other status is not supported, with errorDesc.
                if (flag == 0) {
                    if (number > 0) {
                        String name = controller.vendorPayName;
                        aliasType = controller.vendorPayAliasType;
                        // The name and alias type are copied before resetState, so the callback
                        // receives them whatever the reset clears.
                        controller.resetState();
                        UPQuerySEPayInfoCallback callback = controller.callback;
                        if (callback != null) {
                            callback.onResult(name, aliasType, number, queryResult);
                        }
                    } else {
                        controller.notifyResult(controller.vendorPayName, controller.vendorPayAliasType, UPSEInfoResp.ERROR_NOT_READY, "card number 0");
                    }
                    break;
                }

                String vendorPayName = controller.vendorPayName;
                String vendorPayAliasType = controller.vendorPayAliasType;

                // For example, status 2 with errorDesc "x" reports ERROR_NOT_SUPPORT with "x".
                if (flag == 1) {
                    controller.notifyResult(vendorPayName, vendorPayAliasType, UPSEInfoResp.ERROR_NOT_READY, "not ready");
                } else {
                    controller.notifyResult(vendorPayName, vendorPayAliasType, UPSEInfoResp.ERROR_NOT_SUPPORT, detail);
                }
                break;
            }
            case 4001: {
                controller.handler.removeMessages(4003);
                Object obj = msg.obj;
                if (!(obj instanceof Bundle)) {
                    // A payload that is not a Bundle is ignored.
                    return false;
                }
                Bundle bundle = (Bundle)obj;
                // The vendor fields are set before either branch, so onResult and notifyResult
                // both report the same fixed name and "04".
                controller.vendorPayName = "Huawei Pay";
                controller.vendorPayAliasType = "04";
                // Only resultCode "0000" counts as success; a null or any other code reports not
                // ready.
                if ("0000".equals(bundle.getString("resultCode"))) {
                    // Unlike case 4000, a cardNumber of 0 here still reaches onResult.
                    int number = bundle.getInt("cardNumber");
                    String vendorPayName = controller.vendorPayName;
                    String vendorPayAliasType = controller.vendorPayAliasType;
                    controller.resetState();
                    UPQuerySEPayInfoCallback callback = controller.callback;
                    if (callback != null) {
                        callback.onResult(vendorPayName, vendorPayAliasType, number, bundle);
                    }
                } else {
                    controller.notifyResult(controller.vendorPayName, controller.vendorPayAliasType, UPSEInfoResp.ERROR_NOT_READY, "not ready");
                }
                break;
            }
            case 4002: {
                controller.handler.removeMessages(4003);
                Object obj2 = msg.obj;
                if (!(obj2 instanceof Bundle)) {
                    return false;
                }
                Bundle bundle = (Bundle)obj2;
                controller.vendorPayName = "Huawei Pay";
                controller.vendorPayAliasType = "04";

                // errorStr first holds the raw code and is then replaced by the mapped constant.
                String errorStr = bundle.getString("errorCode");
                String errorDesc = bundle.getString("errorDesc");
                // Only "0002" maps to not ready. Any other code, including null, maps to not
                // supported.
                if ("0002".equals(errorStr)) {
                    errorStr = UPSEInfoResp.ERROR_NOT_READY;
                } else {
                    errorStr = UPSEInfoResp.ERROR_NOT_SUPPORT;
                }

                controller.notifyResult(controller.vendorPayName, controller.vendorPayAliasType, errorStr, errorDesc);
                break;
            }
            case 4004: {
                // Removing 4005 first keeps that timeout from finishing the query after this
                // answer has arrived.
                controller.handler.removeMessages(4005);

                int flag;
                try {
                    Object obj3 = msg.obj;
                    // A null obj fails unboxing and a non-Integer fails the cast; both are caught
                    // and give 0, which finishes the query.
                    flag = (Integer)obj3;
                } catch (Exception ignored) {
                    flag = 0;
                }

                if (!controller.stopped) {
                    // Only flag 1 starts the wallet request; any other value, including the
                    // fallback 0, calls finishQuery.
                    if (flag != 1) {
                        controller.finishQuery();
                    } else {
                        WalletClient client = new WalletClient(controller.context);
                        // 4003 fires 3000 ms later unless a 4001 or 4002 reply removes it first.
                        controller.handler.sendEmptyMessageDelayed(4003, 3000L);
                        TaskCallback requestCallback = new TaskCallback(6, controller);
                        BackgroundTasks request = new BackgroundTasks(client, requestCallback, 4);
                        // A new cached thread pool runs the request off the handler thread; its
                        // reply is expected back as 4001 or 4002.
                        Executors.newCachedThreadPool().execute(request);
                    }
                }
                break;
            }
            case 4005:
                // Setting stopped first makes any later 4004 do nothing.
                controller.stopped = true;
                controller.finishQuery();
                break;
            default:
                break;
        }

        // Returning false lets the Handler also run its own handleMessage.
        return false;
    }
}
