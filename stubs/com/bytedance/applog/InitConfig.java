// Stand-in for ByteDance AppLog's InitConfig (the app's code named it h8.i_2): the settings AppLog starts with,
// an app id and a channel plus switches. The switches keep the obfuscated field names the app's code sets
// (booleans c, f, h, i, j, l, m; the level e; the store name g); the stand-in AppLog reads none of them.
package com.bytedance.applog;

public class InitConfig {
    public final String appId;
    public final String channel;
    public boolean c;
    public n8.d_2 e;
    public boolean f;
    public String g;
    public boolean h;
    public boolean i;
    public boolean j;
    public boolean l;
    public boolean m;

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }
}
