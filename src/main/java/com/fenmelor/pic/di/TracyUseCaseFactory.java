/*
 * Dagger factory for an OrderRepository, built by the component's providePedidosRepository from
 * six dependencies: an AxPicServiceTracy, an ArticleRepository, an OrderItemRepository, a
 * SesionCache, a LoginRepository and a PedidoDao. get() reads every provider once per call in that
 * order and passes the values through the static proxy. create only stores the providers.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.services.AxPicServiceTracy;

import app.cache.SesionCache;
import app.dao.PedidoDao;
import app.repository.ArticleRepository;
import app.repository.LoginRepository;
import app.repository.OrderItemRepository;
import app.repository.OrderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TracyUseCaseFactory implements Factory<OrderRepository> {
    public final AppComponent component;
    public final Provider<AxPicServiceTracy> serviceTracy;
    public final Provider<ArticleRepository> repositoryB;
    public final Provider<OrderItemRepository> repositoryS;
    /**
     * The field names do not follow the types: apiService yields a SesionCache, sessionRepository
     * a LoginRepository and mapper a PedidoDao.
     */
    public final Provider<SesionCache> apiService;
    public final Provider<LoginRepository> sessionRepository;
    public final Provider<PedidoDao> mapper;

    public TracyUseCaseFactory(AppComponent component, Provider<AxPicServiceTracy> serviceTracy, Provider<ArticleRepository> repositoryB, Provider<OrderItemRepository> repositoryS, Provider<SesionCache> apiService, Provider<LoginRepository> sessionRepository, Provider<PedidoDao> mapper) {
        this.component = component;
        this.serviceTracy = serviceTracy;
        this.repositoryB = repositoryB;
        this.repositoryS = repositoryS;
        this.apiService = apiService;
        this.sessionRepository = sessionRepository;
        this.mapper = mapper;
    }

    @Override
    public OrderRepository get() {
        // The argument order must match the parameter list of providePedidosRepository. Any field
        // added here needs the same position in get(), create and the proxy.
        return proxyTracyUseCase(this.component, this.serviceTracy.get(), this.repositoryB.get(), this.repositoryS.get(), this.apiService.get(), this.sessionRepository.get(), this.mapper.get());
    }

    public static TracyUseCaseFactory create(AppComponent component, Provider<AxPicServiceTracy> serviceTracy, Provider<ArticleRepository> repositoryB, Provider<OrderItemRepository> repositoryS, Provider<SesionCache> apiService, Provider<LoginRepository> sessionRepository, Provider<PedidoDao> mapper) {
        return new TracyUseCaseFactory(component, serviceTracy, repositoryB, repositoryS, apiService, sessionRepository, mapper);
    }

    public static OrderRepository proxyTracyUseCase(AppComponent component, AxPicServiceTracy serviceTracy, ArticleRepository repositoryB, OrderItemRepository repositoryS, SesionCache apiService, LoginRepository sessionRepository, PedidoDao mapper) {
        // The returned repository goes through Preconditions.checkNotNullFromProvides before it is handed out.
        return Preconditions.checkNotNullFromProvides(component.providePedidosRepository(serviceTracy, repositoryB, repositoryS, apiService, sessionRepository, mapper));
    }
}
