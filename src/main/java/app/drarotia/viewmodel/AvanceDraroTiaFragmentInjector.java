package app.drarotia.viewmodel;

import androidx.lifecycle.j1_2;

import com.fenmelor.pic.cmqaxum2.avancecoberturadetail.AvanceDraroTiaFragment;

public final class AvanceDraroTiaFragmentInjector {

    /**
     * Writes the field directly, so the fragment must keep it public.
     */
    public static void injectViewModelFactory(AvanceDraroTiaFragment instance, j1_2.c_2 viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
