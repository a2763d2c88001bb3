/*
 * Supplies CobranzasFacturasPDVUseCase from a FacturaDao, a ReciboDao, the SesionCache and a
 * SessionState, all read from providers and passed with the AppModule to
 * module.provideCobranzasFacturasPDVUseCase. Between calls the factory keeps only the module and
 * the providers.
 */
package com.fenmelor.pic.di;

import app.data.dao.FacturaDao;
import app.data.dao.ReciboDao;
import com.fenmelor.pic.domain.CobranzasFacturasPDVUseCase;
import app.cache.SesionCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.repository.SessionState;

public final class CobranzasFacturasPDVUseCaseFactory implements Factory<CobranzasFacturasPDVUseCase> {
    public final AppModule module;
    public final Provider<FacturaDao> facturaDao;
    public final Provider<ReciboDao> reciboDao;
    public final Provider<SesionCache> sessionRepository;
    /**
     * Names differ from types: settingsRepository holds the SessionState provider and
     * sessionRepository holds the SesionCache provider.
     */
    public final Provider<SessionState> settingsRepository;

    public CobranzasFacturasPDVUseCaseFactory(AppModule module, Provider<FacturaDao> facturaDao, Provider<ReciboDao> reciboDao, Provider<SesionCache> sessionRepository, Provider<SessionState> settingsRepository) {
        this.module = module;
        this.facturaDao = facturaDao;
        this.reciboDao = reciboDao;
        this.sessionRepository = sessionRepository;
        this.settingsRepository = settingsRepository;
    }

    public static CobranzasFacturasPDVUseCaseFactory create(AppModule module, Provider<FacturaDao> facturaDao, Provider<ReciboDao> reciboDao, Provider<SesionCache> sessionRepository, Provider<SessionState> settingsRepository) {
        return new CobranzasFacturasPDVUseCaseFactory(module, facturaDao, reciboDao, sessionRepository, settingsRepository);
    }

    public static CobranzasFacturasPDVUseCase provide(AppModule module, FacturaDao facturaDao, ReciboDao reciboDao, SesionCache sesionCache, SessionState sessionState) {
        // FacturaDao comes before ReciboDao here, the reverse of
        // CobranzasEmpresaListUseCaseFactory, so argument lists cannot be copied between the two.
        // A null use case from the module throws instead of being returned.
        return Preconditions.checkNotNullFromProvides(module.provideCobranzasFacturasPDVUseCase(facturaDao, reciboDao, sesionCache, sessionState));
    }

    @Override
    public CobranzasFacturasPDVUseCase get() {
        return provide(module, facturaDao.get(), reciboDao.get(), sessionRepository.get(), settingsRepository.get());
    }
}
