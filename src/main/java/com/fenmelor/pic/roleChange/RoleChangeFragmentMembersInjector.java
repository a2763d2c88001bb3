/*
 * Two static setters that assign a RoleChangeFragment's dialog handler and view-model factory
 * fields directly, one field per method, without any null checks.
 */
package com.fenmelor.pic.roleChange;

import androidx.lifecycle.ViewModelProvider;

import rolechange.RoleChangeDialogs;

public final class RoleChangeFragmentMembersInjector {
  public static void injectService(RoleChangeFragment instance,
      RoleChangeDialogs roleChangeDialogHandler) {
    instance.roleChangeDialogHandler = roleChangeDialogHandler;
  }

  public static void injectViewModelFactory(RoleChangeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
