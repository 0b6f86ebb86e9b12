// Stand-in for the Qiyu (NIM) SDK's SessionAckInfo (a read receipt); the app's dispatchers only pass it on.
package com.qiyukf.nimlib.sdk.msg.model;

public class SessionAckInfo {
}
