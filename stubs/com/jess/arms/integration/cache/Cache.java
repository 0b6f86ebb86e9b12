// Stand-in for MVPArms (JessYan) com.jess.arms.integration.cache.Cache: a bounded key/value store, written
// from its callers (get/put/remove/clear, and Factory.build(CacheType) also under its obfuscated name a).
package com.jess.arms.integration.cache;

import java.util.Set;

public interface Cache<K, V> {
    interface Factory {
        Cache build(CacheType type);

        default Cache a(CacheType type) {
            return build(type);
        }
    }

    int size();

    int getMaxSize();

    V get(K key);

    V put(K key, V value);

    V remove(K key);

    boolean containsKey(K key);

    Set<K> keySet();

    void clear();
}
