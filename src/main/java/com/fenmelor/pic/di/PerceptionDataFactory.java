/*
 * Builds PerceptionDataSource from seven collaborators: the two API services, two perception
 * repositories, session state, the login repository and a SesionCache. get resolves every provider
 * and forwards the instances to providePerception. providePerception passes them unchanged and in
 * the same order to AppModule.providePerceptionDataSource.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.data.perception.PerceptionArticleRepository;
import com.fenmelor.pic.data.perception.PerceptionDataSource;
import com.fenmelor.pic.services.AxPicService;
import com.fenmelor.pic.services.AxPicServiceDPlus;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.perception.PerceptionRepository;
import app.repository.LoginRepository;
import app.repository.SessionState;
import app.cache.SesionCache;

public final class PerceptionDataFactory implements Factory<PerceptionDataSource> {
    public final AppModule module;
    public final Provider<AxPicServiceDPlus> axPicServiceDPlusProvider;
    /**
     * perceptionRepositoryProvider supplies PerceptionRepository. perceptionProvider below
     * supplies the separate PerceptionArticleRepository.
     */
    public final Provider<PerceptionRepository> perceptionRepositoryProvider;
    public final Provider<SessionState> sessionStateProvider;
    public final Provider<LoginRepository> loginRepositoryProvider;
    public final Provider<PerceptionArticleRepository> perceptionProvider;
    public final Provider<AxPicService> axPicServiceProvider;
    /**
     * Named settingsProvider but typed as SesionCache; it is the last argument in every method of
     * this class.
     */
    public final Provider<SesionCache> settingsProvider;

    /**
     * The constructor's parameter names match the fields, while create and providePerception use
     * shorter names; the positions are the same in all three.
     */
    public PerceptionDataFactory(AppModule module, Provider<AxPicServiceDPlus> axPicServiceDPlusProvider, Provider<PerceptionRepository> perceptionRepositoryProvider, Provider<SessionState> sessionStateProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<PerceptionArticleRepository> perceptionProvider, Provider<AxPicService> axPicServiceProvider, Provider<SesionCache> settingsProvider) {
        this.module = module;
        this.axPicServiceDPlusProvider = axPicServiceDPlusProvider;
        this.perceptionRepositoryProvider = perceptionRepositoryProvider;
        this.sessionStateProvider = sessionStateProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.perceptionProvider = perceptionProvider;
        this.axPicServiceProvider = axPicServiceProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * create maps its names to fields as follows: dPlus to axPicServiceDPlusProvider,
     * perceptionRepository2 to perceptionRepositoryProvider and perceptionRepository to
     * perceptionProvider. Likewise axPicService goes to axPicServiceProvider and settings to
     * settingsProvider.
     */
    public static PerceptionDataFactory create(AppModule module, Provider<AxPicServiceDPlus> dPlus, Provider<PerceptionRepository> perceptionRepository2, Provider<SessionState> sessionState, Provider<LoginRepository> loginRepository, Provider<PerceptionArticleRepository> perceptionRepository, Provider<AxPicService> axPicService, Provider<SesionCache> settings) {
        return new PerceptionDataFactory(module, dPlus, perceptionRepository2, sessionState, loginRepository, perceptionRepository, axPicService, settings);
    }

    @Override
    public PerceptionDataSource get() {
        // Makes seven provider lookups per call, evaluated left to right. Nothing is cached, so
        // each call reaches the module method again.
        return providePerception(module, axPicServiceDPlusProvider.get(), perceptionRepositoryProvider.get(), sessionStateProvider.get(), loginRepositoryProvider.get(), perceptionProvider.get(), axPicServiceProvider.get(), settingsProvider.get());
    }

    /**
     * The parameter names perceptionRepository2 and perceptionRepository differ only by a suffix.
     * Check the types, PerceptionRepository and PerceptionArticleRepository, when editing.
     */
    public static PerceptionDataSource providePerception(AppModule module, AxPicServiceDPlus dPlus, PerceptionRepository perceptionRepository2, SessionState sessionState, LoginRepository loginRepository, PerceptionArticleRepository perceptionRepository, AxPicService axPicService, SesionCache settings) {
        return Preconditions.checkNotNullFromProvides(module.providePerceptionDataSource(dPlus, perceptionRepository2, sessionState, loginRepository, perceptionRepository, axPicService, settings));
    }
}
