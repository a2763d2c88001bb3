package app.functions

/**
 * P1 is contravariant (in) and R covariant (out).
 */
public interface Function1<in P1, out R> : kotlin.Function<R> {
    /** Invokes the function with the specified argument. */
    public operator fun invoke(p1: P1): R
}
