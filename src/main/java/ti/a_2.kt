/*
 * The deserializing side: a descriptor and a method that builds a T from a decoder.
 */
package ti

public interface a_2<T> {
    public val descriptor: vi.f_2
    public fun deserialize(decoder: wi.e_2): T
}
