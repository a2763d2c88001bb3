/*
 * Declares the dagger.android injector for VolumenGeneralTabFragment, plus the factory that
 * creates one for a given fragment instance.
 */
package com.fenmelor.pic.zenteRex.volumengeneral;

import com.fenmelor.pic.zenteRex.volumengeneral.tab.VolumenGeneralTabFragment;

import dagger.android.AndroidInjector;

public interface PDVVolumenGeneralTabSubcomponent extends AndroidInjector<VolumenGeneralTabFragment> {

    interface PDVVolumenGeneralTabSubcomponentBuilder extends AndroidInjector.Factory<VolumenGeneralTabFragment> {}
}
