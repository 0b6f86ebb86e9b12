// Stand-in for GrowingIO's Configuration: a builder the app fills before GrowingIO.startWithConfiguration;
// it keeps the values and nothing reads them, since the stand-in records nothing.
package com.growingio.android.sdk.collection;

public class Configuration {
    boolean debugMode;
    boolean disabled;
    String channel;

    public Configuration trackAllFragments() {
        return this;
    }

    public Configuration setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
        return this;
    }

    public Configuration setDiagnose(boolean diagnose) {
        return this;
    }

    public Configuration setDisabled(boolean disabled) {
        this.disabled = disabled;
        return this;
    }

    public Configuration setMutiprocess(boolean multiProcess) {
        return this;
    }

    public Configuration setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public Configuration supportMultiProcessCircle(boolean support) {
        return this;
    }

    public Configuration enablePushTrack() {
        return this;
    }
}
