/*
 * Defines the login requests as a sealed set of action classes, so a `when` over them can be
 * exhaustive; each class carries a CoroutineScope and a CoroutineDispatcher next to its own
 * inputs, so the scope and threading travel with the request.
 */
package com.fenmelor.pic.domain

import com.fenmelor.pic.model.adapter.login.LoginOrganizationRequest
import com.fenmelor.pic.model.adapter.login.LoginUserRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * These are plain classes, not data classes, so equality is by identity and no copy or field-wise
 * toString is generated.
 */
sealed class LoginAction {
  class UserNameRequestParams(
    val coroutineScope: CoroutineScope,
    val dispatcher: CoroutineDispatcher,
    val loginOrganizationRequest: LoginOrganizationRequest,
  ) : LoginAction()

  class SendUserParams(
    val coroutineScope: CoroutineScope,
    val dispatcher: CoroutineDispatcher,
    val loginUserRequest: LoginUserRequest,
    val backgroundSync: Boolean,
    val notificationsEnabled: Boolean,
  ) : LoginAction()

  /**
   * Unlike SendUserParams, which wraps a LoginUserRequest, this passes email and password as raw
   * strings with an accountAccess flag.
   */
  class SendUserAccountParams(
    val coroutineScope: CoroutineScope,
    val dispatcher: CoroutineDispatcher,
    val email: String,
    val password: String,
    val accountAccess: Boolean,
    val notificationsEnabled: Boolean,
  ) : LoginAction()

  class AuthenticationCodeParams(
    val coroutineScope: CoroutineScope,
    val dispatcher: CoroutineDispatcher,
    val userAuthenticationCode: String,
  ) : LoginAction()

  /**
   * Carries only the scope and dispatcher; it has no inputs of its own.
   */
  class RequestNewUserAuthenticationCode(
    val coroutineScope: CoroutineScope,
    val dispatcher: CoroutineDispatcher,
  ) : LoginAction()
}
