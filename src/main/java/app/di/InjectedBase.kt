/*
 * Provides an injectable, concrete BaseCoroutineViewModel with no added behaviour.
 */
package app.di

import javax.inject.Inject
import pedidos.viewmodel.BaseCoroutineViewModel

class InjectedBase @Inject constructor() : BaseCoroutineViewModel()
