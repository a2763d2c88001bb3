package com.fenmelor.pic.cmqaxum2.garnetor;

import com.fenmelor.pic.cmqaxum2.garnetor.target.GarneTorIncentivosFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger Android injector for GarneTorIncentivosFragment, created through the nested factory
 * Builder.
 */
public interface GarneTorIncentivosFragmentSubcomponent extends AndroidInjector<GarneTorIncentivosFragment> {
    interface Builder extends AndroidInjector.Factory<GarneTorIncentivosFragment> {
    }
}
