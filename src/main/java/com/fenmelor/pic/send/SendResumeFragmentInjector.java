/*
 * Writes the given ViewModel factory directly into the fragment's viewModelFactory field; nothing
 * else about the fragment is touched.
 */
package com.fenmelor.pic.send;

import androidx.lifecycle.ViewModelProvider;

public final class SendResumeFragmentInjector {

    public static void injectViewModelFactory(SendResumeFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
