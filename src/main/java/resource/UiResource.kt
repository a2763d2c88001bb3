package resource

/** The one-time value a use case posts for the view; the same type as id.Resource. */
typealias UiResource<T> = id.Resource<T>
