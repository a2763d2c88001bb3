/*
 * Declares a Dagger Android injector whose inherited inject method fills a
 * NoveltiesAutoUpdateService's dependencies.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.services.NoveltiesAutoUpdateService;

import dagger.android.AndroidInjector;

public interface NoveltiesAutoUpdateServiceSubcomponent extends AndroidInjector<NoveltiesAutoUpdateService> {
  /**
   * Its inherited create method takes the service and returns its injector.
   */
  public static interface NoveltiesAutoUpdateServiceSubcomponentBuilder extends AndroidInjector.Factory<NoveltiesAutoUpdateService> {
  }
}
