/*
 * Creates ViewModels for a ViewModelProvider by looking up the requested class in an injected map
 * of Providers and calling the matching provider.
 */
package com.fenmelor.pic.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class DaggerViewModelFactory @Inject constructor(private val creators:
                                           Map<Class<out ViewModel>,
                                                   @JvmSuppressWildcards Provider<ViewModel>>)
    : ViewModelProvider.Factory {
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The first entry whose key is the requested class or a subtype of it wins, so map
        // iteration order decides between several matches.
        val creator = creators.entries
            .firstOrNull { modelClass.isAssignableFrom(it.key) }
            ?.value ?: throw IllegalArgumentException("unknown model class $modelClass")
        try {
            return creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
