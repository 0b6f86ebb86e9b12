/*
 * Declares the one-argument function type, with P1 contravariant and R covariant.
 */
package app.functions

public interface Function1<in P1, out R> : Function<R> {
    public operator fun invoke(p1: P1): R
}
