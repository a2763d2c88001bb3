/*
 * Session query outcomes: three singleton cases without data, and classes carrying the current
 * user with flags, a nullable value or error value, or visibility flags.
 */
package com.fenmelor.pic.domain

sealed class UserSessionResult{
    object EmptySessionResult : UserSessionResult()
    object NoUserResult: UserSessionResult()
    object LoggedOutResult: UserSessionResult()
    class CurrentUserResult(val currentUser: String, val active: Boolean, val hidden: Boolean) : UserSessionResult()
    class ValueResult(val value: String?) : UserSessionResult()
    class ValueErrorResult(val value: String?) : UserSessionResult()
    class FlagsResult(val visible: Boolean, val enabled: Boolean) : UserSessionResult()
}
