/*
 * Declares the dagger.android injector for VolumenGeneralSourcesFragment, plus the factory that
 * creates one for a given fragment instance.
 */
package com.fenmelor.pic.zenteRex.volumengeneral;

import viewmodel.injection.VolumenGeneralSourcesFragment;

import dagger.android.AndroidInjector;

public interface PDVVolumenGeneralTertiarySubcomponent extends AndroidInjector<VolumenGeneralSourcesFragment> {

    interface PDVVolumenGeneralTertiarySubcomponentBuilder extends AndroidInjector.Factory<VolumenGeneralSourcesFragment> {}
}
