/*
 * Supplies a VolumeDownloader through the component's provideVolumeDownloader, which takes four
 * repository or source objects and an UpdaterUtils. The constructor and create only store the five
 * providers. Each get() resolves them in declaration order and passes them through newInstance,
 * where a null result becomes a NullPointerException.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.data.cmqaxum2.repositories.BusinessUnitClientRepository;
import com.fenmelor.pic.data.cmqaxum2.repositories.BusinessUnitSourceClientRepository;
import com.fenmelor.pic.data.cmqaxum2.repositories.GeneralDetailSource;
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductClientRepository;
import updater.UpdaterUtils;
import com.fenmelor.pic.update.volumebybu.VolumeDownloader;

public final class VolumeByBuUpdateFactory implements dagger.internal.Factory<VolumeDownloader> {
  public final AppComponent component;

  /**
   * Holds a BusinessUnitSourceClientRepository provider; first argument.
   */
  public final dagger.internal.Provider<BusinessUnitSourceClientRepository> volumeRepository;

  /**
   * Holds a BusinessUnitClientRepository provider, the second argument, which is a separate type
   * from the first.
   */
  public final dagger.internal.Provider<BusinessUnitClientRepository> buRepository;

  /**
   * Holds a GroupProductClientRepository provider; third argument.
   */
  public final dagger.internal.Provider<GroupProductClientRepository> clientVolumeSource;

  /**
   * Holds a GeneralDetailSource provider; fourth argument.
   */
  public final dagger.internal.Provider<GeneralDetailSource> volumeCalculator;

  /**
   * Holds an UpdaterUtils provider, the same type ProductivityUpdateFactory keeps under this field
   * name; last argument.
   */
  public final dagger.internal.Provider<UpdaterUtils> productivityReporter;

  public VolumeByBuUpdateFactory(AppComponent component,
      dagger.internal.Provider<BusinessUnitSourceClientRepository> volumeRepository,
      dagger.internal.Provider<BusinessUnitClientRepository> buRepository,
      dagger.internal.Provider<GroupProductClientRepository> clientVolumeSource,
      dagger.internal.Provider<GeneralDetailSource> volumeCalculator,
      dagger.internal.Provider<UpdaterUtils> productivityReporter) {
    this.component = component;
    this.volumeRepository = volumeRepository;
    this.buRepository = buRepository;
    this.clientVolumeSource = clientVolumeSource;
    this.volumeCalculator = volumeCalculator;
    this.productivityReporter = productivityReporter;
  }

  /**
   * Static counterpart of the constructor, taking the same five providers in the same order.
   */
  public static VolumeByBuUpdateFactory create(AppComponent component,
      dagger.internal.Provider<BusinessUnitSourceClientRepository> volumeRepository,
      dagger.internal.Provider<BusinessUnitClientRepository> buRepository,
      dagger.internal.Provider<GroupProductClientRepository> clientVolumeSource,
      dagger.internal.Provider<GeneralDetailSource> volumeCalculator,
      dagger.internal.Provider<UpdaterUtils> productivityReporter) {
    return new VolumeByBuUpdateFactory(component, volumeRepository, buRepository, clientVolumeSource, volumeCalculator, productivityReporter);
  }

  /**
   * For callers that already hold resolved values; it bypasses the providers and keeps the null
   * check.
   */
  public static VolumeDownloader newInstance(AppComponent component,
      BusinessUnitSourceClientRepository volumeRepository, BusinessUnitClientRepository buRepository,
      GroupProductClientRepository clientVolumeSource, GeneralDetailSource volumeCalculator,
      UpdaterUtils productivityReporter) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(component.provideVolumeDownloader(volumeRepository, buRepository, clientVolumeSource, volumeCalculator, productivityReporter));
  }

  @Override
  public VolumeDownloader get() {
    // All five providers are queried on every call, volumeRepository first and
    // productivityReporter last.
    return newInstance(component, volumeRepository.get(), buRepository.get(), clientVolumeSource.get(), volumeCalculator.get(), productivityReporter.get());
  }
}
