package com.fenmelor.pic.domain

import com.fenmelor.pic.model.adapter.login.LoginOrganizationRequest
import com.fenmelor.pic.model.adapter.login.LoginUserRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Subclasses are plain classes, so equality is by identity: two actions with equal fields never
 * compare equal.
 */
sealed class LoginAction {
  class LoginOrganizationAction(
    val coroutineScope: CoroutineScope,
    val dispatcher: CoroutineDispatcher,
    val loginOrganizationRequest: LoginOrganizationRequest,
  ) : LoginAction()

  class LoginUserAction(
    val coroutineScope: CoroutineScope,
    val dispatcher: CoroutineDispatcher,
    val loginUserRequest: LoginUserRequest,
    val flagOne: Boolean,
    val flagTwo: Boolean,
  ) : LoginAction()

  /**
   * toString shows only the class name and hash, so email and password are not printed with it.
   */
  class LoginEmailAction(
    val coroutineScope: CoroutineScope,
    val dispatcher: CoroutineDispatcher,
    val email: String,
    val password: String,
    val flagOne: Boolean,
    val flagTwo: Boolean,
  ) : LoginAction()

  class AuthenticationCodeAction(
    val coroutineScope: CoroutineScope,
    val dispatcher: CoroutineDispatcher,
    val authenticationCode: String,
  ) : LoginAction()

  class InitialLoginAction(
    val coroutineScope: CoroutineScope,
    val dispatcher: CoroutineDispatcher,
  ) : LoginAction()
}
