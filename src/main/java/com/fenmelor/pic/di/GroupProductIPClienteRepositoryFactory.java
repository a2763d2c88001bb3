/*
 * Supplies GroupProductIPClienteRepository by pairing an AxPicServiceDPlus with a
 * ResponseBodyConverter and passing both, with the AppModule, to
 * module.provideGroupProductIPClienteRepository.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.services.AxPicServiceDPlus;
import com.fenmelor.pic.util.ResponseBodyConverter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.garnetor.data.GroupProductIPClienteRepository;

/**
 * Supplies the GroupProductIPClienteRepository that GetAvanceGeneralDailyUseCaseFactory consumes.
 */
public final class GroupProductIPClienteRepositoryFactory implements Factory<GroupProductIPClienteRepository> {
    public final AppModule module;
    public final Provider<AxPicServiceDPlus> service;
    /**
     * Read after the service provider. The order of the two reads is the order in which the values
     * are passed on.
     */
    public final Provider<ResponseBodyConverter> converter;

    /**
     * Keeps the providers unread; nothing is requested from them until get().
     */
    public GroupProductIPClienteRepositoryFactory(AppModule module, Provider<AxPicServiceDPlus> service, Provider<ResponseBodyConverter> converter) {
        this.module = module;
        this.service = service;
        this.converter = converter;
    }

    /**
     * Only forwards the same three arguments to the constructor.
     */
    public static GroupProductIPClienteRepositoryFactory create(AppModule module, Provider<AxPicServiceDPlus> service, Provider<ResponseBodyConverter> converter) {
        return new GroupProductIPClienteRepositoryFactory(module, service, converter);
    }

    /**
     * The order is API service, converter, matching
     * provideGroupProductIPClienteRepository.
     */
    public static GroupProductIPClienteRepository provide(AppModule module, AxPicServiceDPlus service, ResponseBodyConverter converter) {
        // If the module returns a null repository, checkNotNullFromProvides turns it into an
        // exception here instead of returning it.
        return Preconditions.checkNotNullFromProvides(module.provideGroupProductIPClienteRepository(service, converter));
    }

    /**
     * Every call asks both providers again.
     */
    @Override
    public GroupProductIPClienteRepository get() {
        return provide(module, service.get(), converter.get());
    }
}
