/*
 * Subclass of xi.b_2 whose descriptor getter always throws a NullPointerException.
 */
package ti

class h_2<T: Any> : xi.b_2<T>()  {
    override val descriptor: vi.f_2
        get() = throw NullPointerException()

}
