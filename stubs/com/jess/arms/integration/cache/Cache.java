// Stand-in for MVPArms (JessYan) com.jess.arms.integration.cache.Cache: a bounded key/value store, written
// from its callers (get/put/clear, and Factory.build(CacheType) also under its obfuscated name a).
package com.jess.arms.integration.cache;

public interface Cache<K, V> {
    interface Factory {
        Cache build(CacheType type);

        default Cache a(CacheType type) {
            return build(type);
        }
    }

    V get(K key);

    V put(K key, V value);

    void clear();
}
