/*
 * Adds the device's OAID values under the "oaid" key of a JSON result. A disabled config counts as
 * success and adds nothing. It fetches the per-context Oaid instance from a holder, starts its
 * loading, and reads the shared static apiMap. If apiMap is still empty, it waits up to 100 ms to
 * get the instance's lock and then releases it at once, so the map is read again after any holder
 * of the lock lets go. Elapsed times for the wait and for the whole call go to the warn log. The
 * method returns false when the device is unsupported or no map is ready after the wait.
 */
package app.identity;

import android.content.Context;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;

import app.logging.LoggerBase;

public final class OaidProvider extends BaseTask {

    public final Context context;
    public final ConfigStore configStore;

    public OaidProvider(Context context, ConfigStore configStore) {
        super(true, false);
        this.context = context;
        this.configStore = configStore;
    }

    @Override
    public final String getName() {
        return "Oaid";
    }

    @Override
    public final boolean appendOaid(JSONObject result) throws JSONException {
        // When disabled, this returns true with the result untouched, so callers cannot tell it
        // apart from a filled result.
        if (!configStore.isEnabled()) return true;
        long start = SystemClock.elapsedRealtime();

        Oaid oaid = (Oaid) OaidHolder.holder.get(context);
        ReentrantLock lock = oaid.lock;
        HashMap<String, String> apiMap;
        // For an unsupported device there is no load and no wait, and the method returns false.
        if (!oaid.supported) {
            apiMap = null;
        } else {
            oaid.ensureStarted();
            LoggerBase.getInstance().warn("Oaid#getOaid timeoutMills=100");
            if (Oaid.apiMap == null) {
                long lockStart = SystemClock.elapsedRealtime();
                boolean locked = false;
                try {
                    // Wait briefly for a pending load that holds the lock
                    locked = lock.tryLock(100L, TimeUnit.MILLISECONDS);
                    long took = SystemClock.elapsedRealtime() - lockStart;
                    LoggerBase.getInstance().warn("Oaid#getOaid locked=" + locked + ", took " + took + " ms");
                } catch (Throwable e) {
                    LoggerBase.getInstance().error(1, e, "Get oaid failed");
                } finally {
                    // The lock is released only if tryLock got it; a timeout or an exception
                    // leaves nothing to release.
                    if (locked) lock.unlock();
                }
            }
            LoggerBase.getInstance().warn("Oaid#getOaid return apiMap={}", Oaid.apiMap);
            apiMap = Oaid.apiMap;
        }
        LoggerBase.getInstance().warn("getOaid takes " + (SystemClock.elapsedRealtime() - start) + " ms");
        if (apiMap != null) {
            // The map's entries become fields of a nested JSON object.
            result.put("oaid", new JSONObject(apiMap));
            return true;
        }
        return false;
    }

}
