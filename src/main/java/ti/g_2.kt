package ti

/** Looks up the subtype deserializer, failing when none is registered for the given name. */
public fun <T : Any> xi.b_2<T>.a(
    decoder: wi.c_2,
    serializedSuperclassName: String?
): a_2<T> = c(decoder, serializedSuperclassName)
        ?: xi.c_2.a(serializedSuperclassName, e())


/** Looks up the subtype serializer, failing when none is registered for the value's class. */
public fun <T : Any> xi.b_2<T>.b(encoder: wi.f_2, value: T): j_2<T> =
        d(encoder, value) ?: xi.c_2.b(value::class, e())
