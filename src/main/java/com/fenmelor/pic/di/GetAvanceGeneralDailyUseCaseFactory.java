/*
 * Assembles GetAvanceGeneralDailyUseCase by reading eleven providers and passing their values,
 * with the AppModule, to module.provideGetAvanceGeneralDailyUseCase. The instance get() gathers
 * the values, and the static provide takes objects that are already built and is the only place
 * that calls the module method. create only wraps the constructor. Because the last provider
 * yields a GetLorreBexDailyUseCase, every get() here also requests one of those through its
 * provider.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.domain.GetAvanceGeneralDailyUseCase;
import com.fenmelor.pic.domain.GetLorreBexDailyUseCase;
import app.cache.SesionCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.focos.repository.FocoSyncRepository;
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductArticleRepository;
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductCoberturaRepository;
import app.garnetor.data.GroupProductIPClienteRepository;
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductRepository;
import app.garnetor.data.GroupProductVolumenDao;
import app.repository.ArticleRepository;
import app.repository.ClientRepository;
import app.repository.OrderRepository;

/**
 * Builds the daily general progress use case from eleven dependencies, one of which is another use
 * case, GetLorreBexDailyUseCase. Changing that dependency's wiring therefore affects this one
 * too.
 */
public final class GetAvanceGeneralDailyUseCaseFactory implements Factory<GetAvanceGeneralDailyUseCase> {
    /**
     * Holds the module whose provideGetAvanceGeneralDailyUseCase builds the result. It is the only
     * field that is not a provider.
     */
    public final AppModule module;
    /**
     * avanceSource provides the volume repository, GroupProductVolumenDao.
     */
    public final Provider<GroupProductVolumenDao> avanceSource;
    /**
     * Supplies OrderRepository, passed as the second argument right after the volume repository.
     */
    public final Provider<OrderRepository> orderRepository;
    /**
     * avanceFilter provides the coverage repository, GroupProductCoberturaRepository.
     */
    public final Provider<GroupProductCoberturaRepository> avanceFilter;
    /**
     * Supplies ClientRepository, the fourth argument, right after the coverage repository.
     */
    public final Provider<ClientRepository> clientRepository;
    /**
     * The IP client repository supplied here is the type that GroupProductIPClienteRepositoryFactory produces.
     */
    public final Provider<GroupProductIPClienteRepository> ipClienteRepository;
    /**
     * Two article sources go in side by side: this GroupProductArticleRepository in sixth place
     * and the plain ArticleRepository on the next field in seventh.
     */
    public final Provider<GroupProductArticleRepository> groupProductArticleRepository;
    public final Provider<ArticleRepository> articleRepository;
    public final Provider<GroupProductRepository> groupProductRepository;
    /**
     * sessionRepository yields a SesionCache, not a repository type. It goes in ninth.
     */
    public final Provider<SesionCache> sessionRepository;
    /**
     * FocoSyncRepository goes in tenth, just before the nested use case.
     */
    public final Provider<FocoSyncRepository> focoSyncRepository;
    /**
     * volumeDailyUseCase yields a use case rather than a data source, and it is last in every
     * argument list in this class.
     */
    public final Provider<GetLorreBexDailyUseCase> volumeDailyUseCase;

    /**
     * Only stores the providers; no dependency is requested until get() runs.
     */
    public GetAvanceGeneralDailyUseCaseFactory(AppModule module, Provider<GroupProductVolumenDao> avanceSource, Provider<OrderRepository> orderRepository, Provider<GroupProductCoberturaRepository> avanceFilter, Provider<ClientRepository> clientRepository, Provider<GroupProductIPClienteRepository> ipClienteRepository, Provider<GroupProductArticleRepository> groupProductArticleRepository, Provider<ArticleRepository> articleRepository, Provider<GroupProductRepository> groupProductRepository, Provider<SesionCache> sessionRepository, Provider<FocoSyncRepository> focoSyncRepository, Provider<GetLorreBexDailyUseCase> volumeDailyUseCase) {
        this.module = module;
        this.avanceSource = avanceSource;
        this.orderRepository = orderRepository;
        this.avanceFilter = avanceFilter;
        this.clientRepository = clientRepository;
        this.ipClienteRepository = ipClienteRepository;
        this.groupProductArticleRepository = groupProductArticleRepository;
        this.articleRepository = articleRepository;
        this.groupProductRepository = groupProductRepository;
        this.sessionRepository = sessionRepository;
        this.focoSyncRepository = focoSyncRepository;
        this.volumeDailyUseCase = volumeDailyUseCase;
    }

    public static GetAvanceGeneralDailyUseCaseFactory create(AppModule module, Provider<GroupProductVolumenDao> avanceSource, Provider<OrderRepository> orderRepository, Provider<GroupProductCoberturaRepository> avanceFilter, Provider<ClientRepository> clientRepository, Provider<GroupProductIPClienteRepository> ipClienteRepository, Provider<GroupProductArticleRepository> groupProductArticleRepository, Provider<ArticleRepository> articleRepository, Provider<GroupProductRepository> groupProductRepository, Provider<SesionCache> sessionRepository, Provider<FocoSyncRepository> focoSyncRepository, Provider<GetLorreBexDailyUseCase> volumeDailyUseCase) {
        return new GetAvanceGeneralDailyUseCaseFactory(module, avanceSource, orderRepository, avanceFilter, clientRepository, ipClienteRepository, groupProductArticleRepository, articleRepository, groupProductRepository, sessionRepository, focoSyncRepository, volumeDailyUseCase);
    }

    /**
     * Parameter names differ from field names: volumenRepository receives what avanceSource
     * provides, and coberturaRepository receives what avanceFilter provides. The order is fixed by
     * provideGetAvanceGeneralDailyUseCase, so adding a dependency means changing the constructor,
     * create, this method and get() together.
     */
    public static GetAvanceGeneralDailyUseCase provide(AppModule module, GroupProductVolumenDao volumenRepository, OrderRepository orderRepository, GroupProductCoberturaRepository coberturaRepository, ClientRepository clientRepository, GroupProductIPClienteRepository ipClienteRepository, GroupProductArticleRepository groupProductArticleRepository, ArticleRepository articleRepository, GroupProductRepository groupProductRepository, SesionCache sesionCache, FocoSyncRepository focoSyncRepository, GetLorreBexDailyUseCase volumeDailyUseCase) {
        return Preconditions.checkNotNullFromProvides(module.provideGetAvanceGeneralDailyUseCase(volumenRepository, orderRepository, coberturaRepository, clientRepository, ipClienteRepository, groupProductArticleRepository, articleRepository, groupProductRepository, sesionCache, focoSyncRepository, volumeDailyUseCase));
    }

    @Override
    public GetAvanceGeneralDailyUseCase get() {
        // Providers are read from left to right in declaration order, so one provider's side
        // effects happen before the next provider is asked. Nothing is cached, so each call
        // returns whatever the module method builds on that call.
        return provide(module, avanceSource.get(), orderRepository.get(), avanceFilter.get(), clientRepository.get(), ipClienteRepository.get(), groupProductArticleRepository.get(), articleRepository.get(), groupProductRepository.get(), sessionRepository.get(), focoSyncRepository.get(), volumeDailyUseCase.get());
    }
}
