/*
 * Holds one shared ThrowableSupport instance as a static field.
 */
package app.util

import app.util.impl.ThrowableSupportImpl

@JvmField
val platform: ThrowableSupport = ThrowableSupportImpl()
