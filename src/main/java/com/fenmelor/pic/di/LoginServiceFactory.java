/*
 * Produces an EmployeeRoleRepository for the graph. get() takes an AxumAccountsServiceLogin and
 * then an EmployeeRoleDao from their providers. The static provideLoginService hands both to the
 * module's provideEmployeeRoleRepository. The module is held for the factory's lifetime, while the
 * two inputs are resolved on every call. A null module result becomes an exception from
 * Preconditions.checkNotNullFromProvides.
 */
package com.fenmelor.pic.di;

import app.dao.EmployeeRoleDao;
import app.repository.EmployeeRoleRepository;
import com.fenmelor.pic.services.AxumAccountsServiceLogin;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies an EmployeeRoleRepository built from the login service and the employee role DAO.
 */
public final class LoginServiceFactory implements Factory<EmployeeRoleRepository> {
  public final AppModule module;

  /**
   * The same login service type that LogoutUseCaseFactory consumes.
   */
  public final Provider<AxumAccountsServiceLogin> loginServiceProvider;

  public final Provider<EmployeeRoleDao> employeeRoleDaoProvider;

  public LoginServiceFactory(AppModule module,
      Provider<AxumAccountsServiceLogin> loginServiceProvider, Provider<EmployeeRoleDao> employeeRoleDaoProvider) {
    this.module = module;
    this.loginServiceProvider = loginServiceProvider;
    this.employeeRoleDaoProvider = employeeRoleDaoProvider;
  }

  @Override
  public EmployeeRoleRepository get() {
    // Each call builds through the module again; the factory keeps no repository.
    return provideLoginService(module, loginServiceProvider.get(), employeeRoleDaoProvider.get());
  }

  public static LoginServiceFactory create(AppModule module,
      Provider<AxumAccountsServiceLogin> loginServiceProvider, Provider<EmployeeRoleDao> employeeRoleDaoProvider) {
    return new LoginServiceFactory(module, loginServiceProvider, employeeRoleDaoProvider);
  }

  /**
   * Forwards both arguments unchanged to provideEmployeeRoleRepository and passes the result
   * through Preconditions.checkNotNullFromProvides.
   */
  public static EmployeeRoleRepository provideLoginService(AppModule instance,
      AxumAccountsServiceLogin loginService, EmployeeRoleDao employeeRoleDao) {
    return Preconditions.checkNotNullFromProvides(instance.provideEmployeeRoleRepository(loginService, employeeRoleDao));
  }
}
