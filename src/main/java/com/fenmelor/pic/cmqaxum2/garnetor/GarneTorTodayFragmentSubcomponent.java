package com.fenmelor.pic.cmqaxum2.garnetor;

import com.fenmelor.pic.garnetor.today.GarneTorTodayFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger Android injector for GarneTorTodayFragment, from the garnetor.today package;
 * Builder is its factory.
 */
public interface GarneTorTodayFragmentSubcomponent extends AndroidInjector<GarneTorTodayFragment> {
    interface Builder extends AndroidInjector.Factory<GarneTorTodayFragment> {
    }
}
