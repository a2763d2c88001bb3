/*
 * Dagger AndroidInjector for NearbyClientsDialogFragment; its nested Builder serves as its
 * AndroidInjector.Factory.
 */
package com.fenmelor.pic.dorvetia;

import dagger.android.AndroidInjector;

public interface NearbyClientsDialogFragmentSubcomponent extends AndroidInjector<NearbyClientsDialogFragment> {


    interface Builder extends AndroidInjector.Factory<NearbyClientsDialogFragment> {
    }

}
