/*
 * Handles suppressed exceptions through reflection on Throwable. When a method is not found,
 * adding does nothing and reading returns an empty list. Every method is open so a subclass can
 * replace it.
 */
package app.util

import kotlin.random.Random

open class ThrowableSupport {
    
  open fun timeSource(): kotlin.time.a_2 = throw NullPointerException()
    
  open fun addSuppressed(cause: Throwable, exception: Throwable) {
    SuppressedMethods.addSuppressedMethod?.invoke(cause, exception)
  }

  open fun getSuppressed(exception: Throwable): List<Throwable> {
    // A missing method, or a null result from the call, gives an empty list.
    val result = SuppressedMethods.getSuppressedMethod?.invoke(exception) ?: return emptyList()
    return (result as Array<Throwable>).asList()
  }
  open fun createRandom(): Random = kotlin.random.b_2()
  
  object SuppressedMethods {
    
    // The lookups run once, when the object first initializes.
    @JvmField
    val addSuppressedMethod = Throwable::class.java.methods.find { 
      it.name == "addSuppressed" && it.parameterTypes.single() == Throwable::class.java
    }

    @JvmField
    val getSuppressedMethod = Throwable::class.java.methods.find { 
      it.name == "getSuppressed" 
    }
  }
}
