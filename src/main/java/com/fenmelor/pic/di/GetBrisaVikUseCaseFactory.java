/*
 * Wires a GetBrisaVikUseCase from six repositories through AppModule.provideGetBrisaVikUseCase.
 * Three inputs come from the app.focos.repository package and three from app.repository. The
 * constructor and create store the module and six providers. get() resolves them in declaration
 * order and calls the static provideInstance, which passes the instances to the module in that
 * same order.
 */
package com.fenmelor.pic.di;

import app.focos.repository.FocoSyncRepository;
import app.focos.repository.GroupProductFocoRepository;
import app.focos.repository.GroupProductIPClientFocoRepository;
import app.repository.ArticleRepository;
import app.repository.ClientRepository;
import app.repository.OrderRepository;
import com.fenmelor.pic.domain.focos.GetBrisaVikUseCase;

/**
 * Factory for GetBrisaVikUseCase built from foco repositories plus order, article and client
 * repositories.
 */
public final class GetBrisaVikUseCaseFactory implements dagger.internal.Factory<GetBrisaVikUseCase> {
    public final AppModule module;

    public final dagger.internal.Provider<FocoSyncRepository> focosRepository;

    /**
     * Holds a GroupProductFocoRepository; focosSource below holds a
     * GroupProductIPClientFocoRepository.
     */
    public final dagger.internal.Provider<GroupProductFocoRepository> focosQueries;

    public final dagger.internal.Provider<GroupProductIPClientFocoRepository> focosSource;

    /**
     * Holds an OrderRepository despite the name.
     */
    public final dagger.internal.Provider<OrderRepository> avanceRepository;

    /**
     * Holds an ArticleRepository despite the name.
     */
    public final dagger.internal.Provider<ArticleRepository> syncRepository;

    /**
     * Holds a ClientRepository from app.repository, not app.dao.ClientRepository, which
     * SalesDataProviderFactory uses.
     */
    public final dagger.internal.Provider<ClientRepository> focosGateway;

    public GetBrisaVikUseCaseFactory(AppModule module,
            dagger.internal.Provider<FocoSyncRepository> focosRepository,
            dagger.internal.Provider<GroupProductFocoRepository> focosQueries,
            dagger.internal.Provider<GroupProductIPClientFocoRepository> focosSource,
            dagger.internal.Provider<OrderRepository> avanceRepository,
            dagger.internal.Provider<ArticleRepository> syncRepository,
            dagger.internal.Provider<ClientRepository> focosGateway) {
        this.module = module;
        this.focosRepository = focosRepository;
        this.focosQueries = focosQueries;
        this.focosSource = focosSource;
        this.avanceRepository = avanceRepository;
        this.syncRepository = syncRepository;
        this.focosGateway = focosGateway;
    }

    @Override
    public GetBrisaVikUseCase get() {
        // The six providers are asked again on every call, left to right, before the module is
        // invoked.
        return provideInstance(module, focosRepository.get(), focosQueries.get(), focosSource.get(), avanceRepository.get(), syncRepository.get(), focosGateway.get());
    }

    /**
     * Stores the providers as given; none are checked or resolved here.
     */
    public static GetBrisaVikUseCaseFactory create(AppModule module,
            dagger.internal.Provider<FocoSyncRepository> focosRepository,
            dagger.internal.Provider<GroupProductFocoRepository> focosQueries,
            dagger.internal.Provider<GroupProductIPClientFocoRepository> focosSource,
            dagger.internal.Provider<OrderRepository> avanceRepository,
            dagger.internal.Provider<ArticleRepository> syncRepository,
            dagger.internal.Provider<ClientRepository> focosGateway) {
        return new GetBrisaVikUseCaseFactory(module, focosRepository, focosQueries, focosSource, avanceRepository, syncRepository, focosGateway);
    }

    /**
     * Usable directly with resolved instances; the argument order must match the module method's
     * parameters.
     */
    public static GetBrisaVikUseCase provideInstance(AppModule module,
            FocoSyncRepository focosRepository, GroupProductFocoRepository focosQueries,
            GroupProductIPClientFocoRepository focosSource, OrderRepository avanceRepository,
            ArticleRepository syncRepository, ClientRepository focosGateway) {
        // The module result is checked for null by Preconditions.checkNotNullFromProvides.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideGetBrisaVikUseCase(focosRepository, focosQueries, focosSource, avanceRepository, syncRepository, focosGateway));
    }
}
