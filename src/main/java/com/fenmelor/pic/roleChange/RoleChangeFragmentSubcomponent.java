/*
 * Declares a dagger-android injector for RoleChangeFragment, with a nested factory interface that
 * creates one per fragment instance.
 */
package com.fenmelor.pic.roleChange;

import dagger.android.AndroidInjector;

public interface RoleChangeFragmentSubcomponent extends AndroidInjector<RoleChangeFragment> {
  interface Builder extends AndroidInjector.Factory<RoleChangeFragment> {
  }
}
