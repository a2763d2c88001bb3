/*
 * Creates the com.fenmelor.pic.data.perception PerceptionArticleRepository by passing an
 * AxPicServiceDPlus, the app.perception type with the same simple name, a SessionState and a
 * LoginRepository to AppModule.providePerceptionArticleRepository. Because two
 * PerceptionArticleRepository types meet here, the imported one is the product and the input is
 * always written fully qualified. Each get reads the four providers in parameter order, and the
 * static provide method null-checks the result.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.data.perception.PerceptionArticleRepository;
import com.fenmelor.pic.services.AxPicServiceDPlus;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.repository.LoginRepository;
import app.repository.SessionState;

/**
 * A creation factory for objects of type {@link PerceptionArticleRepository}.
 */
public final class PerceptionRepositoryFactory implements Factory<PerceptionArticleRepository> {
  public final AppModule component;

  /**
   * Supplies the AxPicServiceDPlus passed first to the module method; CoverageNoSellerUpdaterFactory uses
   * the same type.
   */
  public final Provider<AxPicServiceDPlus> dPlusServiceProvider;

  /**
   * Provider of the app.perception PerceptionArticleRepository, the module method's second
   * argument; it is a different type from the one this factory returns.
   */
  public final Provider<app.perception.PerceptionArticleRepository> perceptionApiProvider;

  /**
   * Provider of the SessionState, the third argument.
   */
  public final Provider<SessionState> userRepositoryProvider;

  /**
   * Provider of the LoginRepository, the fourth and last argument.
   */
  public final Provider<LoginRepository> authRepositoryProvider;

  public PerceptionRepositoryFactory(
      AppModule component,
      Provider<AxPicServiceDPlus> dPlusServiceProvider,
      Provider<app.perception.PerceptionArticleRepository> perceptionApiProvider,
      Provider<SessionState> userRepositoryProvider,
      Provider<LoginRepository> authRepositoryProvider) {
    this.component = component;
    this.dPlusServiceProvider = dPlusServiceProvider;
    this.perceptionApiProvider = perceptionApiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public PerceptionArticleRepository get() {
    return providePerceptionRepository(component, dPlusServiceProvider.get(), perceptionApiProvider.get(), userRepositoryProvider.get(), authRepositoryProvider.get());
  }

  public static PerceptionRepositoryFactory create(AppModule component,
      Provider<AxPicServiceDPlus> dPlusServiceProvider,
      Provider<app.perception.PerceptionArticleRepository> perceptionApiProvider,
      Provider<SessionState> userRepositoryProvider, Provider<LoginRepository> authRepositoryProvider) {
    return new PerceptionRepositoryFactory(component, dPlusServiceProvider, perceptionApiProvider, userRepositoryProvider, authRepositoryProvider);
  }

  /**
   * A null from the module throws NullPointerException instead of being returned.
   */
  public static PerceptionArticleRepository providePerceptionRepository(AppModule component,
      AxPicServiceDPlus dPlusService,
      app.perception.PerceptionArticleRepository perceptionApi, SessionState userRepository,
      LoginRepository authRepository) {
    return Preconditions.checkNotNullFromProvides(component.providePerceptionArticleRepository(dPlusService, perceptionApi, userRepository, authRepository));
  }
}
