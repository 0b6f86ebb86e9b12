package viewmodel.extras

/**
 * [Extras] implementation that starts with a copy of the values of [initialExtras]
 */
public class MutableExtras(
    initialExtras: Extras = Empty
) : Extras() {
    /**
     * Entries are copied once at construction, so later additions to initialExtras do not show up
     * here.
     */
    init {
        map.putAll(initialExtras.map)
    }
}
