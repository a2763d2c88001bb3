package ti

import kotlin.reflect.KClass

/**
 * Names the [b_2] class to use for the annotated class or type.
 */
@MustBeDocumented
@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE)
@Retention(AnnotationRetention.RUNTIME)
public annotation class i_2(val with: KClass<out b_2<*>> = b_2::class)
