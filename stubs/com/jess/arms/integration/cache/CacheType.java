// Stand-in for MVPArms (JessYan) com.jess.arms.integration.cache.CacheType: the kinds of cache the
// framework builds and their sizes. The single letters are the obfuscated names callers use.
package com.jess.arms.integration.cache;

public final class CacheType {
    public static final CacheType RETROFIT_SERVICE_CACHE = new CacheType(150);
    public static final CacheType CACHE_SERVICE_CACHE = new CacheType(150);
    public static final CacheType EXTRAS = new CacheType(500);
    public static final CacheType ACTIVITY_CACHE = new CacheType(80);
    public static final CacheType FRAGMENT_CACHE = new CacheType(80);
    public static final CacheType d = FRAGMENT_CACHE;

    private final int maxSize;

    private CacheType(int maxSize) {
        this.maxSize = maxSize;
    }

    public int calculateCacheSize() {
        return maxSize;
    }
}
