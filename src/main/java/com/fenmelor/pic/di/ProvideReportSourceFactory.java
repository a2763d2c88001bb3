/*
 * Supplies a backup.ReportSource by resolving an Android Context and passing it to
 * provideReportSource on a held AppComponent. The Context comes from its provider on each get(),
 * the component reference is fixed at construction, and no result is kept.
 */
package com.fenmelor.pic.di;

import android.content.Context;

import backup.ReportSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProvideReportSourceFactory implements Factory<ReportSource> {
  public final AppComponent appComponentProvider;

  public final Provider<Context> contextProvider;

  public ProvideReportSourceFactory(AppComponent appComponentProvider,
      Provider<Context> contextProvider) {
    this.appComponentProvider = appComponentProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReportSource get() {
    return provideReportSource(appComponentProvider, contextProvider.get());
  }

  public static ProvideReportSourceFactory create(AppComponent appComponentProvider,
      Provider<Context> contextProvider) {
    return new ProvideReportSourceFactory(appComponentProvider, contextProvider);
  }

  public static ReportSource provideReportSource(AppComponent instance, Context context) {
    // A null ReportSource throws NullPointerException rather than reaching callers.
    return Preconditions.checkNotNullFromProvides(
        instance.provideReportSource(context));
  }
}
