/*
 * Builds the NoveltiesAutoUpdateUseCase with AppModule.provideNoveltiesAutoUpdateUseCase from an
 * OrderDownloadTask, session and login state, downloaders for coverage by brand, coverage and
 * productivity, and a StringProvider. Two of the downloaders have the same types that
 * CoverageByBrandUpdateFactory and CoverageNoSellerUpdaterFactory produce, so reading those
 * providers can build a whole downloader with its own dependencies. Each get reads the seven
 * providers in parameter order, and the static provide method rejects a null use case.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.domain.NoveltiesAutoUpdateUseCase;
import com.fenmelor.pic.update.coverage.CoverageDownloader;
import com.fenmelor.pic.update.coveragebybrand.CoverageByBrandDownloader;
import com.fenmelor.pic.update.productivity.ProductivityDownloader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.repository.LoginRepository;
import app.repository.OrderDownloadTask;
import app.repository.SessionState;
import resources.StringProvider;

/**
 * A creation factory for objects of type {@link NoveltiesAutoUpdateUseCase}.
 */
public final class NoveltiesAutoUpdateUseCaseFactory implements Factory<NoveltiesAutoUpdateUseCase> {
  public final AppModule component;

  /**
   * Provider of the OrderDownloadTask, the module method's first argument.
   */
  public final Provider<OrderDownloadTask> syncRepositoryProvider;

  /**
   * Provider of the SessionState, the second argument.
   */
  public final Provider<SessionState> userRepositoryProvider;

  /**
   * Provider of the LoginRepository, the third argument.
   */
  public final Provider<LoginRepository> authRepositoryProvider;

  /**
   * Provider of the CoverageByBrandDownloader, the fourth argument.
   */
  public final Provider<CoverageByBrandDownloader> coverageByBrandUpdateProvider;

  /**
   * Provider of the CoverageDownloader, the fifth argument.
   */
  public final Provider<CoverageDownloader> coverageUpdateProvider;

  /**
   * Provider of the ProductivityDownloader, the sixth argument.
   */
  public final Provider<ProductivityDownloader> productivityUpdateProvider;

  /**
   * Provider of the StringProvider, the seventh and last argument.
   */
  public final Provider<StringProvider> noveltiesRepositoryProvider;

  /**
   * Only stores the providers; nothing, including the downloaders, is obtained until get is
   * called.
   */
  public NoveltiesAutoUpdateUseCaseFactory(
      AppModule component,
      Provider<OrderDownloadTask> syncRepositoryProvider,
      Provider<SessionState> userRepositoryProvider,
      Provider<LoginRepository> authRepositoryProvider,
      Provider<CoverageByBrandDownloader> coverageByBrandUpdateProvider,
      Provider<CoverageDownloader> coverageUpdateProvider,
      Provider<ProductivityDownloader> productivityUpdateProvider,
      Provider<StringProvider> noveltiesRepositoryProvider) {
    this.component = component;
    this.syncRepositoryProvider = syncRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.coverageByBrandUpdateProvider = coverageByBrandUpdateProvider;
    this.coverageUpdateProvider = coverageUpdateProvider;
    this.productivityUpdateProvider = productivityUpdateProvider;
    this.noveltiesRepositoryProvider = noveltiesRepositoryProvider;
  }

  @Override
  public NoveltiesAutoUpdateUseCase get() {
    return provideNoveltiesAutoUpdateUseCase(component, syncRepositoryProvider.get(), userRepositoryProvider.get(), authRepositoryProvider.get(), coverageByBrandUpdateProvider.get(), coverageUpdateProvider.get(), productivityUpdateProvider.get(), noveltiesRepositoryProvider.get());
  }

  public static NoveltiesAutoUpdateUseCaseFactory create(AppModule component,
      Provider<OrderDownloadTask> syncRepositoryProvider, Provider<SessionState> userRepositoryProvider,
      Provider<LoginRepository> authRepositoryProvider,
      Provider<CoverageByBrandDownloader> coverageByBrandUpdateProvider,
      Provider<CoverageDownloader> coverageUpdateProvider,
      Provider<ProductivityDownloader> productivityUpdateProvider,
      Provider<StringProvider> noveltiesRepositoryProvider) {
    return new NoveltiesAutoUpdateUseCaseFactory(component, syncRepositoryProvider, userRepositoryProvider, authRepositoryProvider, coverageByBrandUpdateProvider, coverageUpdateProvider, productivityUpdateProvider, noveltiesRepositoryProvider);
  }

  /**
   * Static, so the seven values can be passed in directly; a null from the module throws
   * NullPointerException.
   */
  public static NoveltiesAutoUpdateUseCase provideNoveltiesAutoUpdateUseCase(AppModule component,
      OrderDownloadTask syncRepository, SessionState userRepository,
      LoginRepository authRepository, CoverageByBrandDownloader coverageByBrandUpdate,
      CoverageDownloader coverageUpdate, ProductivityDownloader productivityUpdate,
      StringProvider noveltiesRepository) {
    return Preconditions.checkNotNullFromProvides(component.provideNoveltiesAutoUpdateUseCase(syncRepository, userRepository, authRepository, coverageByBrandUpdate, coverageUpdate, productivityUpdate, noveltiesRepository));
  }
}
