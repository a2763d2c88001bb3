package com.fenmelor.pic.cmqaxum2.garnetor;

import dagger.android.AndroidInjector;

import app.viewmodel.GarneTorTargetCurrentFragment;

/**
 * Dagger Android injector for GarneTorTargetCurrentFragment, despite the name; Builder is its
 * factory.
 */
public interface GarneTorInjectorSubcomponent extends AndroidInjector<GarneTorTargetCurrentFragment> {
    interface Builder extends AndroidInjector.Factory<GarneTorTargetCurrentFragment> {
    }
}
