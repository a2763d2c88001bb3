package com.fenmelor.pic.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Requests of the forgot-password flow: whether the organization allows it, and the reset page.
 */
sealed class ForgotPasswordParams {
    /**
     * Only EnabledParams names an organization; RedirectParams carries just the scope and
     * dispatcher.
     */
    class EnabledParams(val scope: CoroutineScope, val dispatcher: CoroutineDispatcher, val organization: String) :
        ForgotPasswordParams()

    class RedirectParams(val scope: CoroutineScope, val dispatcher: CoroutineDispatcher) : ForgotPasswordParams()
}
