// Stand-in for the Qiyu (NIM) SDK's StatusBarNotificationConfig: how chat messages would be notified; the app
// passes a default one to Unicorn.init. No message arrives here, so nothing is notified.
package com.qiyukf.nimlib.sdk;

public class StatusBarNotificationConfig {
}
