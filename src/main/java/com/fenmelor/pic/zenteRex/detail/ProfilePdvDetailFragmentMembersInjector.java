/*
 * Assigns the given factory straight to the fragment's viewModelFactory field, with no checks, so
 * null is stored as given.
 */
package com.fenmelor.pic.zenteRex.detail;

import androidx.lifecycle.ViewModelProvider;

public final class ProfilePdvDetailFragmentMembersInjector {
    public static void injectViewModelFactory(ProfilePdvDetailFragment instance, ViewModelProvider.Factory viewModelFactory2) {
        instance.viewModelFactory = viewModelFactory2;
    }
}
