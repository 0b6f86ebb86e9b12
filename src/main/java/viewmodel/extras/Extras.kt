package viewmodel.extras

/**
 * A collection of values that is passed to the initializers of an [InitializerFactory] when creating ViewModels.
 */
public abstract class Extras {
    /**
     * Both keys and values must be non-null, and LinkedHashMap keeps entries in the order they
     * were inserted.
     */
    public val map: LinkedHashMap<Any, Any> = LinkedHashMap()

    /**
     * Empty [Extras] without any values
     */
    public object Empty : Extras()
}
