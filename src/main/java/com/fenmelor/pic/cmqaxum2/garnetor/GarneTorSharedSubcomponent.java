package com.fenmelor.pic.cmqaxum2.garnetor;

import dagger.android.AndroidInjector;

import app.viewmodel.GarneTorTargetHistoricFragment;

/**
 * Dagger Android injector for GarneTorTargetHistoricFragment, despite the name; Builder is its
 * factory.
 */
public interface GarneTorSharedSubcomponent extends AndroidInjector<GarneTorTargetHistoricFragment>
{
    interface Builder extends AndroidInjector.Factory<GarneTorTargetHistoricFragment>
    {
    }
}
