// Stand-in for a ByteDance AppLog engine internal (obfuscated; kept under the name the app's code uses): the
// event sender whose store verifies tracked events. Nothing is recorded here: every event verifies, and the
// per-event on/off state is only kept in memory.
package com.bytedance.bdtracker;

import java.util.HashMap;
import java.util.Map;

public class b_2 {
    public final Database database = new Database();
    private final Map<String, Boolean> states = new HashMap<>();

    public void setState(String eventName, boolean enabled) {
        states.put(eventName, enabled);
    }

    /** The sender's event store: it holds no events, so each one verifies. */
    public static final class Database {
        public boolean verifyEvent(String eventName, String params) {
            return true;
        }
    }
}
