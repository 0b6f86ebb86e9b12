// Stand-in for AndroidEventBus org.simple.eventbus.ThreadMode: the thread a subscriber is called on.
package org.simple.eventbus;

public enum ThreadMode {
    /** The main (UI) thread, posted through its Handler. */
    MAIN,
    /** The thread that called post. */
    POST,
    /** A background thread. */
    ASYNC
}
