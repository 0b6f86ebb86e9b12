// Stand-in for GrowingIO's AbstractGrowingIO (the analytics client): every call is accepted and dropped,
// nothing is recorded or sent outside the app.
package com.growingio.android.sdk.collection;

import org.json.JSONObject;

/**
 * Unlike GrowingIO's client, which queues these events and user values for upload, each call here
 * ignores its arguments and only returns the same instance for chaining.
 */
public abstract class AbstractGrowingIO {
    private static GrowingIO instance;

    public static synchronized AbstractGrowingIO getInstance() {
        if (instance == null) {
            instance = new GrowingIO();
        }
        return instance;
    }

    public AbstractGrowingIO track(String eventName) {
        return this;
    }

    public AbstractGrowingIO track(String eventName, JSONObject variables) {
        return this;
    }

    public AbstractGrowingIO track(String eventName, Number number) {
        return this;
    }

    public AbstractGrowingIO track(String eventName, Number number, JSONObject variables) {
        return this;
    }

    public AbstractGrowingIO setUserId(String userId) {
        return this;
    }

    public AbstractGrowingIO clearUserId() {
        return this;
    }

    public AbstractGrowingIO setPeopleVariable(JSONObject variables) {
        return this;
    }

    public AbstractGrowingIO setPeopleVariable(String key, String value) {
        return this;
    }

    public AbstractGrowingIO setVisitor(JSONObject visitor) {
        return this;
    }
}
