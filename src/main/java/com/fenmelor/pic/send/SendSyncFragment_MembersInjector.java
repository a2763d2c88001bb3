package com.fenmelor.pic.send;

import androidx.lifecycle.j1_2;

public final class SendSyncFragment_MembersInjector {
  /**
   * The factory is written straight into the field, so it must be injected before the fragment
   * first uses it.
   */
  public static void injectViewModelFactory(SendSyncFragment instance, j1_2.c_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
