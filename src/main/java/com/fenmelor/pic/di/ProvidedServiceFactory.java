/*
 * Supplies a SellerRepository from a VendedorDao. get resolves the DAO provider at call time, and
 * provideInstance hands it to AppModule.provideVendedorRepository.
 */
package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.dao.VendedorDao;
import app.repository.SellerRepository;

public final class ProvidedServiceFactory implements Factory<SellerRepository> {
  public final AppModule module;

  public final Provider<VendedorDao> providerProvider;

  public ProvidedServiceFactory(AppModule module, Provider<VendedorDao> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public SellerRepository get() {
    return provideInstance(module, providerProvider.get());
  }

  public static ProvidedServiceFactory create(AppModule module,
      Provider<VendedorDao> providerProvider) {
    return new ProvidedServiceFactory(module, providerProvider);
  }

  public static SellerRepository provideInstance(AppModule module, VendedorDao provider) {
    // Each call goes back to the module, and a null repository becomes a NullPointerException here
    // instead of reaching injection sites.
    return Preconditions.checkNotNullFromProvides(module.provideVendedorRepository(provider));
  }
}
