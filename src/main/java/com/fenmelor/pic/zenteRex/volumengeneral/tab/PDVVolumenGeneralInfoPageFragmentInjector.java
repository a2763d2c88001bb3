package com.fenmelor.pic.zenteRex.volumengeneral.tab;

import androidx.lifecycle.j1_2;

public final class PDVVolumenGeneralInfoPageFragmentInjector {
    public static void injectViewModelFactory(PDVVolumenGeneralInfoPageFragment instance, j1_2.c_2 viewModelFactory) {
        // Sets the field directly rather than through a setter, so the field must stay visible to
        // this class's package.
        instance.viewModelFactory = viewModelFactory;
    }
}
