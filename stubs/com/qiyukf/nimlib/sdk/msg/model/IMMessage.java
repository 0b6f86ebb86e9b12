// Stand-in for the Qiyu (NIM) SDK's IMMessage, a chat message; the app's dispatchers only pass it on.
package com.qiyukf.nimlib.sdk.msg.model;

public interface IMMessage {
}
