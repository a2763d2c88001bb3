/*
 * Declares the dagger.android injector for VolumenGeneralMonthFragment, plus the factory that
 * creates one for a given fragment.
 */
package com.fenmelor.pic.zenteRex.volumengeneral;

import viewmodel.injection.VolumenGeneralMonthFragment;

import dagger.android.AndroidInjector;

public interface PDVVolumenGeneralSecondarySubcomponent extends AndroidInjector<VolumenGeneralMonthFragment> {

    interface PDVVolumenGeneralSecondarySubcomponentBuilder extends AndroidInjector.Factory<VolumenGeneralMonthFragment> {}
}
