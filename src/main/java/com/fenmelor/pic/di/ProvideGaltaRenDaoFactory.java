/*
 * Supplies a GaltaRenRepository from the AppComponent passed at construction, with no further
 * inputs. Each get() repeats the component call, and nothing is cached.
 */
package com.fenmelor.pic.di;

import galtaren.GaltaRenRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The factory's type is GaltaRenRepository, though it is obtained through provideGaltaRenDAO on the
 * held component.
 */
public final class ProvideGaltaRenDaoFactory implements Factory<GaltaRenRepository> {
  /**
   * Fixed at construction; the same component serves every call.
   */
  public final AppComponent appComponentProvider;

  public ProvideGaltaRenDaoFactory(AppComponent appComponentProvider) {
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public GaltaRenRepository get() {
    return provideGaltaRenDao(appComponentProvider);
  }

  public static ProvideGaltaRenDaoFactory create(AppComponent appComponentProvider) {
    return new ProvideGaltaRenDaoFactory(appComponentProvider);
  }

  public static GaltaRenRepository provideGaltaRenDao(AppComponent instance) {
    // Throws NullPointerException if the component returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideGaltaRenDAO());
  }
}
