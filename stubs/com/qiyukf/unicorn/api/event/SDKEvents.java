// Stand-in for the Qiyu SDK's SDKEvents: the app's event hooks, given in YSFOptions.
package com.qiyukf.unicorn.api.event;

public class SDKEvents {
    public EventProcessFactory eventProcessFactory;
}
