// Stand-in for the Qiyu (NIM) SDK's SessionMsgDeleteOption: a session's message deletion, made by the app's
// dispatchers from a property packet; nothing is deleted here.
package com.qiyukf.nimlib.sdk.msg.model;

import com.qiyukf.nimlib.push.packet.b.c_2;

public class SessionMsgDeleteOption {
    private SessionMsgDeleteOption() {
    }

    public static SessionMsgDeleteOption fromProperty(c_2 property) {
        return new SessionMsgDeleteOption();
    }
}
