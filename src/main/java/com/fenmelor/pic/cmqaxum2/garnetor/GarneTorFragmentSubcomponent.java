package com.fenmelor.pic.cmqaxum2.garnetor;

import dagger.android.AndroidInjector;

/**
 * Dagger Android injector for GarneTorFragment; its Builder is the factory Dagger binds for
 * that fragment.
 */
public interface GarneTorFragmentSubcomponent extends AndroidInjector<GarneTorFragment> {
    interface Builder extends AndroidInjector.Factory<GarneTorFragment> {}
}
