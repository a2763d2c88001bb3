/*
 * The serializing side: a descriptor and a method that writes a T to an encoder.
 */
package ti

public interface j_2<T> {

    public val descriptor: vi.f_2

    public fun serialize(encoder: wi.f_2, value: T)
}
