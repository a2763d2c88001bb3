/*
 * Supplies CobranzasReportesReciboPreviewUseCase from a FacturaDao, a ReciboDao, the SesionCache,
 * a ValorDao and the SessionState. create keeps the module and five Providers. get() resolves them
 * and calls provideReciboPreviewUseCase, which forwards them to
 * AppModule.provideCobranzasReportesReciboPreviewUseCase and applies the non-null check. The
 * sibling CobranzasReportesUseCaseFactory takes the same five types but puts ReciboDao before
 * FacturaDao, so calls to the two constructors are not interchangeable.
 */
package com.fenmelor.pic.di;

import app.cache.SesionCache;
import com.fenmelor.pic.domain.CobranzasReportesReciboPreviewUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.data.dao.FacturaDao;
import app.data.dao.ReciboDao;
import app.data.dao.ValorDao;
import app.repository.SessionState;

public final class CobranzasReportesReciboPreviewUseCaseFactory implements Factory<CobranzasReportesReciboPreviewUseCase> {
  public final AppModule component;

  /**
   * FacturaDao provider, which comes first here, unlike in CobranzasReportesUseCaseFactory.
   */
  public final Provider<FacturaDao> reportRecordRepository;

  public final Provider<ReciboDao> reportQueryRepository;

  public final Provider<SesionCache> userSession;

  public final Provider<ValorDao> reportFormatter;

  public final Provider<SessionState> collectionRepository;

  /**
   * The parameter order FacturaDao, ReciboDao, SesionCache, ValorDao, SessionState matches create
   * and the module method, and each provider is stored as given.
   */
  public CobranzasReportesReciboPreviewUseCaseFactory(AppModule component,
      Provider<FacturaDao> reportRecordRepository, Provider<ReciboDao> reportQueryRepository,
      Provider<SesionCache> userSession, Provider<ValorDao> reportFormatter,
      Provider<SessionState> collectionRepository) {
    this.component = component;
    this.reportRecordRepository = reportRecordRepository;
    this.reportQueryRepository = reportQueryRepository;
    this.userSession = userSession;
    this.reportFormatter = reportFormatter;
    this.collectionRepository = collectionRepository;
  }

  public static CobranzasReportesReciboPreviewUseCaseFactory create(AppModule component,
      Provider<FacturaDao> reportRecordRepository, Provider<ReciboDao> reportQueryRepository,
      Provider<SesionCache> userSession, Provider<ValorDao> reportFormatter,
      Provider<SessionState> collectionRepository) {
    return new CobranzasReportesReciboPreviewUseCaseFactory(component, reportRecordRepository, reportQueryRepository, userSession, reportFormatter, collectionRepository);
  }

  public static CobranzasReportesReciboPreviewUseCase provideReciboPreviewUseCase(
      AppModule component, FacturaDao reportRecordRepository, ReciboDao reportQueryRepository,
      SesionCache userSession, ValorDao reportFormatter, SessionState collectionRepository) {
    // The module method must not return null, because Preconditions.checkNotNullFromProvides rejects it.
    return Preconditions.checkNotNullFromProvides(component.provideCobranzasReportesReciboPreviewUseCase(reportRecordRepository, reportQueryRepository, userSession, reportFormatter, collectionRepository));
  }

  @Override
  public CobranzasReportesReciboPreviewUseCase get() {
    // Resolves the five providers in field order, left to right, so a failing FacturaDao provider
    // stops all the rest.
    return provideReciboPreviewUseCase(component, reportRecordRepository.get(), reportQueryRepository.get(), userSession.get(), reportFormatter.get(), collectionRepository.get());
  }
}
