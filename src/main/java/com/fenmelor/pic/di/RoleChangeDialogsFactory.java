/*
 * Supplies RoleChangeDialogs by calling AppModule.provideRoleChangeDialogs; each get call asks the
 * module again and throws NullPointerException if it returns null.
 */
package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import rolechange.RoleChangeDialogs;

public final class RoleChangeDialogsFactory implements Factory<RoleChangeDialogs> {
  public final AppModule module;

  public RoleChangeDialogsFactory(AppModule module) {
    this.module = module;
  }

  public static RoleChangeDialogs provideInstance(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideRoleChangeDialogs());
  }

  @Override
  public RoleChangeDialogs get() {
    return provideInstance(module);
  }
}
