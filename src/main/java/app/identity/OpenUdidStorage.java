/*
 * Connects the "openudid" entry of a key-value store to a callback that reads, compares and writes
 * it. Values pass as Object and are cast to String, so other types fail the cast. Computing a
 * value goes to the executor with a fresh adapter over the same store.
 */
package app.identity;

public final class OpenUdidStorage implements KeyValueStore.Callback {
    public final KeyValueStore store;

    public OpenUdidStorage(KeyValueStore prefs) {
        this.store = prefs;
    }

    @Override
    public final Object get() {
        return store.get("openudid");
    }

    @Override
    public final Object getOrCompute(Object currentValue, Object cached, TaskExecutor executor) {
        return executor.execute((String) currentValue,(String)cached, new OpenUdidStorage(store));
    }

    @Override
    public final boolean isEmpty(Object current) {
        // An empty test on the string decides whether the current value counts as missing.
        return StringUtils.isEmpty((String) current);
    }

    @Override
    public final boolean isSame(Object current, Object cached) {
        // Current and cached strings are compared with StringUtils.isEqual.
        return StringUtils.isEqual((String) current, (String) cached);
    }

    @Override
    public final void put(Object value) {
        store.put("openudid", (String) value);
    }
}
