// Stand-in for play-services-gcm's OneoffTask (not served): the app only names it as the argument of its own
// JobSchedulerCallback.schedule(), which schedules nothing; a one-off task here carries no fields.
package com.google.android.gms.gcm;

public class OneoffTask {
}
