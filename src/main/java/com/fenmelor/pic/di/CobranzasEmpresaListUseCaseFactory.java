/*
 * Supplies CobranzasEmpresaListUseCase from a ReciboDao, a FacturaDao, the SesionCache and a
 * SessionState, all read from providers and passed with the AppModule to
 * module.provideCobranzasEmpresaListUseCase. Between calls the factory keeps only the module and
 * the providers.
 */
package com.fenmelor.pic.di;

import app.data.dao.FacturaDao;
import app.data.dao.ReciboDao;
import com.fenmelor.pic.domain.CobranzasEmpresaListUseCase;
import app.cache.SesionCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.repository.SessionState;

public final class CobranzasEmpresaListUseCaseFactory implements Factory<CobranzasEmpresaListUseCase> {
    public final AppModule module;
    public final Provider<ReciboDao> reciboDao;
    public final Provider<FacturaDao> facturaDao;
    public final Provider<SesionCache> sessionRepository;
    /**
     * Names differ from types: settingsRepository holds the SessionState provider and
     * sessionRepository holds the SesionCache provider.
     */
    public final Provider<SessionState> settingsRepository;

    public CobranzasEmpresaListUseCaseFactory(AppModule module, Provider<ReciboDao> reciboDao, Provider<FacturaDao> facturaDao, Provider<SesionCache> sessionRepository, Provider<SessionState> settingsRepository) {
        this.module = module;
        this.reciboDao = reciboDao;
        this.facturaDao = facturaDao;
        this.sessionRepository = sessionRepository;
        this.settingsRepository = settingsRepository;
    }

    public static CobranzasEmpresaListUseCaseFactory create(AppModule module, Provider<ReciboDao> reciboDao, Provider<FacturaDao> facturaDao, Provider<SesionCache> sessionRepository, Provider<SessionState> settingsRepository) {
        return new CobranzasEmpresaListUseCaseFactory(module, reciboDao, facturaDao, sessionRepository, settingsRepository);
    }

    public static CobranzasEmpresaListUseCase provide(AppModule module, ReciboDao reciboDao, FacturaDao facturaDao, SesionCache sesionCache, SessionState sessionState) {
        // ReciboDao comes before FacturaDao here, while CobranzasFacturasPDVUseCaseFactory takes
        // them in the opposite order. Argument lists therefore cannot be copied between the two
        // factories. A null use case from the module throws instead of being returned.
        return Preconditions.checkNotNullFromProvides(module.provideCobranzasEmpresaListUseCase(reciboDao, facturaDao, sesionCache, sessionState));
    }

    @Override
    public CobranzasEmpresaListUseCase get() {
        return provide(module, reciboDao.get(), facturaDao.get(), sessionRepository.get(), settingsRepository.get());
    }
}
