/*
 * Combines the serializing j_2 and deserializing a_2 contracts under one shared descriptor.
 */
package ti

public interface b_2<T> : j_2<T>, a_2<T> {
    override val descriptor: vi.f_2
}
