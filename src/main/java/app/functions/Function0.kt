/*
 * Declares the zero-argument function type: invoke takes nothing and returns R.
 */
package app.functions

public interface Function0<out R> : Function<R> {
    public operator fun invoke(): R
}
