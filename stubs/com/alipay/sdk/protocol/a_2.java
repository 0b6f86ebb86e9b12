// Stand-in for the Alipay SDK's action-type enum (obfuscated in the SDK; kept under the name the app's code
// uses): a(raw) names the type of an action string such as "js://wappay('url')" by its name before the
// arguments; anything unknown is None.
package com.alipay.sdk.protocol;

public enum a_2 {
    None("none"),
    WapPay("js://wappay");

    private final String actionName;

    a_2(String actionName) {
        this.actionName = actionName;
    }

    public static a_2 a(String rawAction) {
        if (rawAction == null) {
            return None;
        }
        int paren = rawAction.indexOf('(');
        String name = (paren >= 0 ? rawAction.substring(0, paren) : rawAction).trim();
        for (a_2 type : values()) {
            if (type != None && type.actionName.equals(name)) {
                return type;
            }
        }
        return None;
    }
}
