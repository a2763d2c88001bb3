/*
 * Dagger Android injector for MyFirebaseMessagingService, with a nested Builder that serves as its
 * AndroidInjector.Factory.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.services.firebaseMessagingService.MyFirebaseMessagingService;
import dagger.android.AndroidInjector;

public interface MyFirebaseMessagingServiceSubcomponent extends AndroidInjector<MyFirebaseMessagingService> {

  interface Builder extends AndroidInjector.Factory<MyFirebaseMessagingService> {

  }
}
