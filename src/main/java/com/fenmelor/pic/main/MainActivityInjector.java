/*
 * Writes dependencies straight into three MainActivity fields, one static method per field;
 * injectNavigator stores the LoadingIndicator in loadingViewManager, and injectPreferences stores
 * AppPreferences in sharedPreferencesHelper.
 */
package com.fenmelor.pic.main;

import androidx.lifecycle.ViewModelProvider;

import app.reports.AppPreferences;

import loading.LoadingIndicator;

public final class MainActivityInjector {
    public static void injectNavigator(MainActivity target, LoadingIndicator indicator) {
        target.loadingViewManager = indicator;
    }

    public static void injectPreferences(MainActivity target, AppPreferences pref) {
        target.sharedPreferencesHelper = pref;
    }

    public static void injectViewModelFactory(MainActivity target, ViewModelProvider.Factory factory) {
        target.viewModelFactory = factory;
    }
}
