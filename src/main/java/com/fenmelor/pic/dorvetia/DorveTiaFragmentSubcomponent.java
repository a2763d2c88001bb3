package com.fenmelor.pic.dorvetia;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for DorveTiaFragment; all members come from AndroidInjector.
 */
public interface DorveTiaFragmentSubcomponent extends AndroidInjector<DorveTiaFragment> {


    interface Builder extends AndroidInjector.Factory<DorveTiaFragment> {
    }

}
