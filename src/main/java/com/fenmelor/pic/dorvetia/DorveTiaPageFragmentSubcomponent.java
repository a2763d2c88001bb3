/*
 * Dagger AndroidInjector for DorveTiaPageFragment; its nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package com.fenmelor.pic.dorvetia;

import com.fenmelor.pic.dorvetia.tab.DorveTiaPageFragment;

import dagger.android.AndroidInjector;

public interface DorveTiaPageFragmentSubcomponent extends AndroidInjector<DorveTiaPageFragment> {


    interface Builder extends AndroidInjector.Factory<DorveTiaPageFragment> {
    }

}
