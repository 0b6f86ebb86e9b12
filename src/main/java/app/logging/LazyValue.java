/*
 * Holds a value that create builds once and all callers then share, using double-checked locking
 * on the volatile cached field; both mode branches behave alike.
 */
package app.logging;

public abstract class LazyValue {
    public final int mode;
    public volatile Object cached;


    public LazyValue(int mode) {
        this.mode = mode;
    }

    public final Object get(Object... input) {
        switch (mode) {
            case 1:
                if (cached == null) {
                    synchronized (this) {
                        if (cached == null) {
                            // Only the input of the first call shapes the value, and later inputs
                            // are ignored; if create returns null, the next call runs create
                            // again.
                            cached = create(input);
                        }
                    }
                }
                return cached;
            default:
                return computeOnce(input);
        }
    }

    public abstract Object create(Object... input);

    /**
     * 同步地创建实例并缓存
     * @param input input
     * @return object
     */
    private Object computeOnce(Object... input) {
        if (cached == null) {
            synchronized (this) {
                if (cached == null) {
                    cached = create(input);

                }
            }
        }
        return cached;
    }
}
