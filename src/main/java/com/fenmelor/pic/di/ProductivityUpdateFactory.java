/*
 * Supplies a ProductivityDownloader from the component's provideProductivityDownloader. On each
 * get() call it draws a ProductivityDataSource and an UpdaterUtils from two providers, and the
 * result is null-checked before it is returned.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.data.productivity.ProductivityDataSource;
import com.fenmelor.pic.update.productivity.ProductivityDownloader;
import updater.UpdaterUtils;

public final class ProductivityUpdateFactory implements dagger.internal.Factory<ProductivityDownloader> {
  public final AppComponent component;

  /**
   * Source of the first argument to the component method.
   */
  public final dagger.internal.Provider<ProductivityDataSource> productivityDataSource;

  /**
   * Holds an UpdaterUtils provider; go by the type, not the field name.
   */
  public final dagger.internal.Provider<UpdaterUtils> productivityReporter;

  public ProductivityUpdateFactory(AppComponent component,
      dagger.internal.Provider<ProductivityDataSource> productivityDataSource,
      dagger.internal.Provider<UpdaterUtils> productivityReporter) {
    this.component = component;
    this.productivityDataSource = productivityDataSource;
    this.productivityReporter = productivityReporter;
  }

  /**
   * Static counterpart of the constructor, taking identical arguments.
   */
  public static ProductivityUpdateFactory create(AppComponent component,
      dagger.internal.Provider<ProductivityDataSource> productivityDataSource,
      dagger.internal.Provider<UpdaterUtils> productivityReporter) {
    return new ProductivityUpdateFactory(component, productivityDataSource, productivityReporter);
  }

  /**
   * The downloader is built by the component from a ProductivityDataSource and an UpdaterUtils,
   * in that order.
   */
  public static ProductivityDownloader newInstance(AppComponent component,
      ProductivityDataSource productivityDataSource, UpdaterUtils productivityReporter) {
    // A null from the component triggers a NullPointerException through checkNotNullFromProvides.
    return dagger.internal.Preconditions.checkNotNullFromProvides(component.provideProductivityDownloader(productivityDataSource, productivityReporter));
  }

  @Override
  public ProductivityDownloader get() {
    // Both providers are queried on every call, the data source first. Nothing is reused from
    // earlier calls within this factory.
    return newInstance(component, productivityDataSource.get(), productivityReporter.get());
  }
}
