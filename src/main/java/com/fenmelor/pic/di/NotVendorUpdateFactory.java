/*
 * Assembles a DataUpdater from seven collaborators: catalog, history, profile and filtered-order
 * downloaders, a DataCleaner, an Initializable and a ClientRepository. Each collaborator is pulled
 * from its own provider inside get(), and all seven are passed in one call to
 * provideNotVendorUpdater on a held AppComponent. The component is fixed at construction, but the
 * providers are queried again on every get(). This class keeps no result, so the updater and its
 * inputs are only as shared as their providers make them.
 */
package com.fenmelor.pic.di;

import app.repository.CatalogDownloader;
import app.repository.ClientRepository;
import app.repository.FilteredOrderDownloader;
import app.repository.HistoryDownloader;
import app.repository.Initializable;
import app.repository.ProfileDownloader;

import com.fenmelor.pic.update.notVendor.DataUpdater;
import com.fenmelor.pic.update.notVendor.DataCleaner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NotVendorUpdateFactory implements Factory<DataUpdater> {
  /**
   * A direct AppComponent reference rather than a Provider; it is the object on which
   * provideNotVendorUpdater is invoked.
   */
  public final AppComponent appComponentProvider;

  public final Provider<CatalogDownloader> catalogDownloaderProvider;

  public final Provider<HistoryDownloader> historyDownloaderProvider;

  public final Provider<ProfileDownloader> profileDownloaderProvider;

  public final Provider<FilteredOrderDownloader> filteredOrderDownloaderProvider;

  /**
   * Its value is passed as the helper argument of the component method.
   */
  public final Provider<DataCleaner> helperProvider;

  public final Provider<Initializable> initializableProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public NotVendorUpdateFactory(AppComponent appComponentProvider,
      Provider<CatalogDownloader> catalogDownloaderProvider, Provider<HistoryDownloader> historyDownloaderProvider,
      Provider<ProfileDownloader> profileDownloaderProvider, Provider<FilteredOrderDownloader> filteredOrderDownloaderProvider,
      Provider<DataCleaner> helperProvider, Provider<Initializable> initializableProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    this.appComponentProvider = appComponentProvider;
    this.catalogDownloaderProvider = catalogDownloaderProvider;
    this.historyDownloaderProvider = historyDownloaderProvider;
    this.profileDownloaderProvider = profileDownloaderProvider;
    this.filteredOrderDownloaderProvider = filteredOrderDownloaderProvider;
    this.helperProvider = helperProvider;
    this.initializableProvider = initializableProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public DataUpdater get() {
    // Providers are queried in parameter order, catalog first and client repository last. An
    // exception from any of them stops the sequence, and the component is never called.
    return provideNotVendorUpdate(appComponentProvider, catalogDownloaderProvider.get(), historyDownloaderProvider.get(), profileDownloaderProvider.get(), filteredOrderDownloaderProvider.get(), helperProvider.get(), initializableProvider.get(), clientRepositoryProvider.get());
  }

  public static NotVendorUpdateFactory create(AppComponent appComponentProvider,
      Provider<CatalogDownloader> catalogDownloaderProvider, Provider<HistoryDownloader> historyDownloaderProvider,
      Provider<ProfileDownloader> profileDownloaderProvider, Provider<FilteredOrderDownloader> filteredOrderDownloaderProvider,
      Provider<DataCleaner> helperProvider, Provider<Initializable> initializableProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    // Only stores the providers; none of them is queried until get() runs.
    return new NotVendorUpdateFactory(appComponentProvider, catalogDownloaderProvider, historyDownloaderProvider, profileDownloaderProvider, filteredOrderDownloaderProvider, helperProvider, initializableProvider, clientRepositoryProvider);
  }

  public static DataUpdater provideNotVendorUpdate(AppComponent instance,
      CatalogDownloader catalogDownloader, HistoryDownloader historyDownloader, ProfileDownloader profileDownloader,
      FilteredOrderDownloader filteredOrderDownloader, DataCleaner helper, Initializable initializable,
      ClientRepository clientRepository) {
    // A null DataUpdater from the component throws NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(
        instance.provideNotVendorUpdater(catalogDownloader, historyDownloader, profileDownloader, filteredOrderDownloader, helper, initializable, clientRepository));
  }
}
