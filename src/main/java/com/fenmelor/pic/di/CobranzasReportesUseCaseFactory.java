/*
 * Supplies CobranzasReportesUseCase from a ReciboDao, the SesionCache, a FacturaDao, a ValorDao
 * and the SessionState, handed in that order to AppModule.provideCobranzasReportesUseCase. The
 * constructor or create sets the module and five Providers once. Each get() resolves the providers
 * and calls the static provide method, which returns the module's result only when it is non-null.
 * No result is kept between calls.
 */
package com.fenmelor.pic.di;

import app.cache.SesionCache;
import com.fenmelor.pic.domain.CobranzasReportesUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.data.dao.FacturaDao;
import app.data.dao.ReciboDao;
import app.data.dao.ValorDao;
import app.repository.SessionState;

public final class CobranzasReportesUseCaseFactory implements Factory<CobranzasReportesUseCase> {
  public final AppModule component;

  /**
   * ReciboDao provider, which comes first here, while CobranzasReportesReciboPreviewUseCaseFactory
   * puts FacturaDao first.
   */
  public final Provider<ReciboDao> reportQueryRepository;

  public final Provider<SesionCache> userSession;

  public final Provider<FacturaDao> reportRecordRepository;

  public final Provider<ValorDao> reportFormatter;

  public final Provider<SessionState> collectionRepository;

  public CobranzasReportesUseCaseFactory(AppModule component,
      Provider<ReciboDao> reportQueryRepository, Provider<SesionCache> userSession,
      Provider<FacturaDao> reportRecordRepository, Provider<ValorDao> reportFormatter,
      Provider<SessionState> collectionRepository) {
    this.component = component;
    this.reportQueryRepository = reportQueryRepository;
    this.userSession = userSession;
    this.reportRecordRepository = reportRecordRepository;
    this.reportFormatter = reportFormatter;
    this.collectionRepository = collectionRepository;
  }

  public static CobranzasReportesUseCaseFactory create(AppModule component,
      Provider<ReciboDao> reportQueryRepository, Provider<SesionCache> userSession,
      Provider<FacturaDao> reportRecordRepository, Provider<ValorDao> reportFormatter,
      Provider<SessionState> collectionRepository) {
    return new CobranzasReportesUseCaseFactory(component, reportQueryRepository, userSession, reportRecordRepository, reportFormatter, collectionRepository);
  }

  /**
   * Usable without Providers when the caller already holds the five instances. The order must stay
   * ReciboDao, SesionCache, FacturaDao, ValorDao, SessionState.
   */
  public static CobranzasReportesUseCase provideCobranzasReportesUseCase(AppModule component,
      ReciboDao reportQueryRepository, SesionCache userSession,
      FacturaDao reportRecordRepository, ValorDao reportFormatter,
      SessionState collectionRepository) {
    // Preconditions.checkNotNullFromProvides rejects a null from provideCobranzasReportesUseCase.
    return Preconditions.checkNotNullFromProvides(component.provideCobranzasReportesUseCase(reportQueryRepository, userSession, reportRecordRepository, reportFormatter, collectionRepository));
  }

  @Override
  public CobranzasReportesUseCase get() {
    // All providers resolve before the module call, and one that throws stops those after it.
    return provideCobranzasReportesUseCase(component, reportQueryRepository.get(), userSession.get(), reportRecordRepository.get(), reportFormatter.get(), collectionRepository.get());
  }
}
