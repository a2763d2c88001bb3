/*
 * Two KClass extensions that return a b_2, each falling back to a second lookup when the first
 * gives null.
 */
package ti

import kotlin.reflect.KClass
import xi.m1_2
import xi.y0_2
import xi.z0_2

public fun <T : Any> KClass<T>.a(): b_2<T> =
        k_2.b(this) ?: z0_2.e(this)


public fun <T : Any> KClass<T>.b(): b_2<T> =
   y0_2.b(this) ?: m1_2.a(this)
