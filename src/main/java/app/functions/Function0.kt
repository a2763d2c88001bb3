package app.functions

/**
 * Zero-argument function type; R is covariant, so narrower results fit.
 */
interface Function0<out R> : kotlin.Function<R> {
    /** Invokes the function. */
    public operator fun invoke(): R
}
