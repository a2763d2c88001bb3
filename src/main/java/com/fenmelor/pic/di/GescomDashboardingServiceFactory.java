/*
 * Supplies a GescomDashboardingService built from the AxPicApiService by the static
 * NetworkModule.provideGescomDashboardingService, so no module instance is kept. get() resolves
 * the API service first and builds a new service each time.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.services.AxPicApiService;
import com.fenmelor.pic.services.GescomDashboardingService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GescomDashboardingServiceFactory implements Factory<GescomDashboardingService> {
  public final dagger.internal.Provider<AxPicApiService> servicesProvider;

  public GescomDashboardingServiceFactory(
      dagger.internal.Provider<AxPicApiService> servicesProvider) {
    this.servicesProvider = servicesProvider;
  }

  @Override
  public GescomDashboardingService get() {
    return provideGescomDashboardingService(servicesProvider.get());
  }

  public static GescomDashboardingServiceFactory create(
      dagger.internal.Provider<AxPicApiService> servicesProvider) {
    return new GescomDashboardingServiceFactory(servicesProvider);
  }

  public static GescomDashboardingService provideGescomDashboardingService(AxPicApiService service) {
    // A null from NetworkModule throws here, so injection sites never see a null service.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideGescomDashboardingService(service));
  }
}
