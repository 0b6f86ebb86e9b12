// Stand-in for GrowingIO's VdsAgent: the static hooks that the auto-tracker put beside the app's own calls
// (clicks, visibility, dialogs, fragments, web views, notifications ...). The app's code still does the real
// work itself; every hook here does nothing, so nothing is recorded.
package com.growingio.android.sdk.autoburry;

/**
 * Where GrowingIO's agent turns each hooked call into a tracked event, these empty bodies check no
 * argument, so null or any object passes through without effect.
 */
public final class VdsAgent {
    private VdsAgent() {
    }

    public static void onClick(Object listener, Object view) {
    }

    public static void lambdaOnClick(Object view) {
    }

    public static void onItemClick(Object listener, Object parent, Object view, int position, long id) {
    }

    public static void onFocusChange(Object listener, Object view, boolean hasFocus) {
    }

    public static void onSetViewVisibility(Object view, int visibility) {
    }

    public static void showDialog(Object dialog) {
    }

    public static void showAlertDialogBuilder(Object builder, Object dialog) {
    }

    public static void showToast(Object toast) {
    }

    public static void showAtLocation(Object popup, Object parent, int gravity, int x, int y) {
    }

    public static void showAsDropDown(Object popup, Object anchor) {
    }

    public static void showAsDropDown(Object popup, Object anchor, int xoff, int yoff) {
    }

    public static void loadUrl(Object webView, String url) {
    }

    public static void loadDataWithBaseURL(Object webView, String baseUrl, String data, String mimeType,
            String encoding, String historyUrl) {
    }

    public static void setWebChromeClient(Object webView, Object client) {
    }

    public static void onProgressChangedStart(Object webView, int progress) {
    }

    public static void onProgressChangedEnd(Object webView, int progress) {
    }

    public static void onFragmentResume(Object fragment) {
    }

    public static void onFragmentPause(Object fragment) {
    }

    public static void onFragmentHiddenChanged(Object fragment, boolean hidden) {
    }

    public static void setFragmentUserVisibleHint(Object fragment, boolean isVisibleToUser) {
    }

    public static void onFragmentShow(Object transaction, Object fragment, Object result) {
    }

    public static void onFragmentTransactionAdd(Object transaction, int containerId, Object fragment, Object result) {
    }

    public static void onNewIntent(Object activity, Object intent) {
    }

    public static void onBroadcastReceiver(Object receiver, Object context, Object intent) {
    }

    public static void onServiceStartCommand(Object service, Object intent, int flags, int startId) {
    }

    public static void onNotify(Object manager, int id, Object notification) {
    }

    public static void onPendingIntentGetActivityShortBefore(Object context, int requestCode, Object intent, int flags) {
    }

    public static void onPendingIntentGetActivityShortAfter(Object context, int requestCode, Object intent, int flags,
            Object pendingIntent) {
    }

    public static void onPendingIntentGetBroadcastBefore(Object context, int requestCode, Object intent, int flags) {
    }

    public static void onPendingIntentGetBroadcastAfter(Object context, int requestCode, Object intent, int flags,
            Object pendingIntent) {
    }

    public static void onXiaoMiMessageArrived(Object receiver, Object context, Object message) {
    }

    public static void onXiaoMiMessageClick(Object receiver, Object context, Object message) {
    }
}
