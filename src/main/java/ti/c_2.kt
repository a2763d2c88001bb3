/*
 * Marker annotation with no parameters, kept at runtime and allowed on classes and types.
 */
package ti

@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE)
@Retention(AnnotationRetention.RUNTIME)
public annotation class c_2
