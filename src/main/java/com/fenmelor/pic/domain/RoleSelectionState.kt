/*
 * Models role selection as four states: no role, a chosen EmployeeRole, that role with email and
 * password, and a started state; every state except the empty one carries a CoroutineScope.
 */
package com.fenmelor.pic.domain

import com.fenmelor.pic.model.EmployeeRole
import kotlinx.coroutines.CoroutineScope

sealed class RoleSelectionState {
  data object EmptySelectedRole : RoleSelectionState()

  class RoleSelectedState(
    val coroutineScope: CoroutineScope,
    val selectedRole: EmployeeRole,
  ) : RoleSelectionState()

  class RoleLoginState(
    val coroutineScope: CoroutineScope,
    val selectedRole: EmployeeRole,
    val email: String,
    val pass: String,
  ) : RoleSelectionState()

  class RoleStartedState(
    val coroutineScope: CoroutineScope,
  ) : RoleSelectionState()
}
