// Stand-in for the Qiyu (NIM) SDK's NotificationFoldStyle: how notifications fold; the app only passes it on.
package com.qiyukf.nimlib.sdk;

public enum NotificationFoldStyle {
    // no style is named by the app
}
