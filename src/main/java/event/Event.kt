package event

/** The one-time value the event observers take; the same type as id.Resource. */
typealias Event<T> = id.Resource<T>
