/*
 * Throw helpers. The Typed variants return Nothing, so the compiler knows the call never returns
 * and accepts it where a value is expected; the others return Unit.
 */
package app.util.guard

fun throwIllegalArgument(message: String) {
    throw IllegalArgumentException(message)
}

fun throwIllegalArgumentTyped(message: String): Nothing  {
    throw IllegalArgumentException(message)
}

fun throwIllegalState(message: String) {
    throw IllegalStateException(message)
}

fun throwIllegalStateTyped(message: String): Nothing  {
    throw IllegalStateException(message)
}
