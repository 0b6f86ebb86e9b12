/*
 * Periodic check that asks the sender's database whether the named event verifies. It runs at a
 * single fixed 1000 ms interval, counts consecutive failures and switches the event's state off
 * once they pile up.
 */
package app.identity;

public final class EventVerifyTask extends BaseEventTask {

    public int failCount = 0;
    public final String eventName;

    public EventVerifyTask(com.bytedance.bdtracker.b_2 sender, String eventName) {
        super(sender);
        this.eventName = eventName;
    }

    @Override
    public final long[] getIntervals() {
        return new long[]{1000L};
    }

    @Override
    public final long getInterval() {
        return 1000L;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final boolean verify() {
        if (!sender.database.verifyEvent(eventName, null)) {
            // Any success resets the count, so only an unbroken run of failures counts.
            failCount++;
        } else {
            failCount = 0;
        }
        // The fourth failure in a row is the first to pass this test, and every further failure
        // repeats the call.
        if (failCount > 3) sender.setState(eventName, false);
        // The result is true whatever the outcome.
        return true;
    }

    @Override
    public final String getName() {
        return "RangersEventVerify";
    }
}
