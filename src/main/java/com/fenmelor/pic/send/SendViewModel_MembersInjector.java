/*
 * Assigns two SendViewModel fields directly. injectDispatcher stores the AppPreferences argument
 * in sharedPreferencesHelper, and injectOtherDataRepository stores its repository argument in
 * otherDataRepository.
 */
package com.fenmelor.pic.send;

import app.reports.AppPreferences;

import com.fenmelor.pic.data.repositories.OtherDataRepository;

public final class SendViewModel_MembersInjector {
  public static void injectOtherDataRepository(SendViewModel instance,
      OtherDataRepository otherDataRepository) {
    instance.otherDataRepository = otherDataRepository;
  }

  public static void injectDispatcher(SendViewModel instance, AppPreferences sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }
}
