// Stand-in for the Qiyu (NIM) SDK's MsgDeleteSelfOption: a one-sided message deletion, built by the app's
// dispatchers from a property packet; nothing is deleted here.
package com.qiyukf.nimlib.sdk.msg.model;

import com.qiyukf.nimlib.push.packet.b.c_2;

public class MsgDeleteSelfOption {
    private final c_2 property;

    public MsgDeleteSelfOption(c_2 property) {
        this.property = property;
    }
}
