/*
 * Supplies an EmployeeRoleDao from the no-argument AppModule.provideEmployeeRoleDao. The stored
 * module is the only state, and each get() calls it again.
 */
package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.dao.EmployeeRoleDao;

public final class InvoiceRepositoryFactory implements Factory<EmployeeRoleDao> {
  public final AppModule component;

  public InvoiceRepositoryFactory(AppModule component) {
    this.component = component;
  }

  public static InvoiceRepositoryFactory create(AppModule component) {
    return new InvoiceRepositoryFactory(component);
  }

  /**
   * The work happens in this static method, so a caller holding only the module can use it without
   * a factory instance.
   */
  public static EmployeeRoleDao provideInvoiceRepository(AppModule component) {
    // The result of provideEmployeeRoleDao must be non-null, because Preconditions.checkNotNullFromProvides checks it.
    return Preconditions.checkNotNullFromProvides(component.provideEmployeeRoleDao());
  }

  @Override
  public EmployeeRoleDao get() {
    return provideInvoiceRepository(component);
  }
}
