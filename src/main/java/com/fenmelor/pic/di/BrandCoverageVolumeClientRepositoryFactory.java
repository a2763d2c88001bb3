/*
 * Dagger factory for the com.fenmelor.pic.data.brand BrandCoverageVolumeClientDataSource. The
 * component's provideBrandCoverageVolumeClientRepository builds it from an AxPicServiceDPlus, a
 * ResponseBodyConverter and a second type with the same simple name from app.brand.storage. get()
 * reads the three providers in that order and passes the values through the static proxy.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.data.brand.BrandCoverageVolumeClientDataSource;
import com.fenmelor.pic.services.AxPicServiceDPlus;
import com.fenmelor.pic.util.ResponseBodyConverter;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BrandCoverageVolumeClientRepositoryFactory implements Factory<BrandCoverageVolumeClientDataSource> {
    public final AppComponent component;
    public final Provider<AxPicServiceDPlus> servicePlus;
    public final Provider<ResponseBodyConverter> utils;
    /**
     * Fully qualified because the imported simple name already refers to the returned data source
     * type. This provider yields the app.brand.storage type instead.
     */
    public final Provider<app.brand.storage.BrandCoverageVolumeClientDataSource> tokenProvider;

    public BrandCoverageVolumeClientRepositoryFactory(AppComponent component, Provider<AxPicServiceDPlus> servicePlus, Provider<ResponseBodyConverter> utils, Provider<app.brand.storage.BrandCoverageVolumeClientDataSource> tokenProvider) {
        this.component = component;
        this.servicePlus = servicePlus;
        this.utils = utils;
        this.tokenProvider = tokenProvider;
    }

    @Override
    public BrandCoverageVolumeClientDataSource get() {
        // The arguments go in the order servicePlus, utils, tokenProvider, matching the provide
        // method's parameters.
        return proxyBrandRepository(this.component, this.servicePlus.get(), this.utils.get(), this.tokenProvider.get());
    }

    public static BrandCoverageVolumeClientRepositoryFactory create(AppComponent component, Provider<AxPicServiceDPlus> servicePlus, Provider<ResponseBodyConverter> utils, Provider<app.brand.storage.BrandCoverageVolumeClientDataSource> tokenProvider) {
        return new BrandCoverageVolumeClientRepositoryFactory(component, servicePlus, utils, tokenProvider);
    }

    public static BrandCoverageVolumeClientDataSource proxyBrandRepository(AppComponent component, AxPicServiceDPlus servicePlus, ResponseBodyConverter utils, app.brand.storage.BrandCoverageVolumeClientDataSource tokenProvider) {
        // Preconditions.checkNotNullFromProvides wraps the provided value. The module is expected to return non-null
        // here.
        return Preconditions.checkNotNullFromProvides(component.provideBrandCoverageVolumeClientRepository(servicePlus, utils, tokenProvider));
    }
}
